/*
 * Inflates or wraps the activity_table_module_edit layout. It has the same back, save, name and
 * RecyclerView views as the module edit screen, plus an add button. inflate builds the tree,
 * attaching only on request, and bind finds six IDs in order, returning the binding or throwing
 * with the name of the first view missing.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadador.R;

public final class TableModuleEditBinding {
  private final LinearLayout rootView;

  public final LinearLayout addButton;

  public final ImageView backView;

  public final LinearLayout moduleNameGroup;

  public final TextView moduleNameView;

  public final RecyclerView recyclerView;

  public final ImageView saveView;

  private TableModuleEditBinding(LinearLayout rootView, LinearLayout addButton, ImageView backView,
      LinearLayout moduleNameGroup, TextView moduleNameView, RecyclerView recyclerView,
      ImageView saveView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backView = backView;
    this.moduleNameGroup = moduleNameGroup;
    this.moduleNameView = moduleNameView;
    this.recyclerView = recyclerView;
    this.saveView = saveView;
  }

  public static TableModuleEditBinding inflate(LayoutInflater inflater) {
    // A null parent with false gives a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  public static TableModuleEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added to it below only on
    // request.
    android.view.View root = inflater.inflate(R.layout.activity_table_module_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TableModuleEditBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each failed lookup breaks out with missingId naming that view. add_button is checked first,
    // so a layout lacking both add_button and save_view reports addButton.
    missingId: {
      missingId = "addButton";
      LinearLayout addButton = rootView.findViewById(R.id.add_button);
      if (addButton == null) {
        break missingId;
      }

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
      return new TableModuleEditBinding((LinearLayout) rootView, addButton, backView,
          moduleNameGroup, moduleNameView, recyclerView, saveView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
