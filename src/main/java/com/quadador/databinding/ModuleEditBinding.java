/*
 * Inflates or wraps the activity_module_edit layout and exposes its back and save icons, the
 * module name group with its text view, and a RecyclerView. inflate creates the tree and delegates
 * to bind, which finds five IDs in order and either returns the binding or throws, naming the
 * first missing view. Nothing is attached unless the caller asks for it.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadador.R;

public final class ModuleEditBinding {
  private final LinearLayout rootView;

  public final ImageView backView;

  public final LinearLayout moduleNameGroup;

  public final TextView moduleNameView;

  public final RecyclerView recyclerView;

  public final ImageView saveView;

  private ModuleEditBinding(LinearLayout rootView, ImageView backView,
      LinearLayout moduleNameGroup, TextView moduleNameView, RecyclerView recyclerView,
      ImageView saveView) {
    this.rootView = rootView;
    this.backView = backView;
    this.moduleNameGroup = moduleNameGroup;
    this.moduleNameView = moduleNameView;
    this.recyclerView = recyclerView;
    this.saveView = saveView;
  }

  public static ModuleEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; a true flag adds the root below, and with a
    // null parent that throws.
    android.view.View root = inflater.inflate(R.layout.activity_module_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleEditBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // On any null lookup, the break carries the current missingId to the throw. With recycler_view
    // absent, the message ends in recyclerView and save_view is never looked up.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "moduleNameGroup";
      LinearLayout moduleNameGroup = rootView.findViewById(R.id.module_name_group);
      if (moduleNameGroup == null) {
        break missingId;
      }

      missingId = "moduleNameView";
      TextView moduleNameView = rootView.findViewById(R.id.module_name_view);
      if (moduleNameView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "saveView";
      ImageView saveView = rootView.findViewById(R.id.save_view);
      if (saveView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new ModuleEditBinding((LinearLayout) rootView, backView, moduleNameGroup,
          moduleNameView, recyclerView, saveView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
