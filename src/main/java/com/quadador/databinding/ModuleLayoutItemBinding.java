/*
 * Binds one row of the adapter_module_layout list. inflate builds the row under the given parent,
 * and bind finds the edit button, number view, inner root_view layout and title view by ID in that
 * order, throwing on the first one missing.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;

public final class ModuleLayoutItemBinding {
  private final LinearLayout rootView;

  public final TextView editButton;

  public final TextView numView;

  public final LinearLayout rootLayout;

  public final TextView titleView;

  private ModuleLayoutItemBinding(LinearLayout rootView, TextView editButton, TextView numView,
      LinearLayout rootLayout, TextView titleView) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.numView = numView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public static ModuleLayoutItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and a true flag adds the row to the parent straight
    // away.
    android.view.View root = inflater.inflate(R.layout.adapter_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleLayoutItemBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "editButton";
      TextView editButton = rootView.findViewById(R.id.edit_button);
      if (editButton == null) {
        break missingId;
      }

      missingId = "numView";
      TextView numView = rootView.findViewById(R.id.num_view);
      if (numView == null) {
        break missingId;
      }

      // The reported name is rootView while the field is rootLayout, so a row lacking
      // R.id.root_view fails with "Missing required view with ID: rootView".
      missingId = "rootView";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_view);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // rootLayout comes from a search by ID and is held apart from the cast root passed first.
      return new ModuleLayoutItemBinding((LinearLayout) rootView, editButton, numView, rootLayout,
          titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
