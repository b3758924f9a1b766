/*
 * Binds one item of the adapter_table_kind_layout list: a delete button, an inner root_view layout
 * and an editable title. inflate creates the row, and bind finds these three IDs in order,
 * throwing on the first one absent.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;

public final class TableKindItemBinding {
  private final LinearLayout rootView;

  public final TextView deleteButton;

  public final LinearLayout rootLayout;

  public final EditText titleView;

  private TableKindItemBinding(LinearLayout rootView, TextView deleteButton,
      LinearLayout rootLayout, EditText titleView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public static TableKindItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the row is added to it below only when
    // attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.adapter_table_kind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TableKindItemBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "deleteButton";
      TextView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      // The name reported is rootView for the field rootLayout, so a missing root_view yields
      // "Missing required view with ID: rootView".
      missingId = "rootView";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_view);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "titleView";
      // title_view is taken as an EditText here, while the module list row binds the same ID as a
      // TextView; a plain TextView under this ID throws ClassCastException.
      EditText titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      return new TableKindItemBinding((LinearLayout) rootView, deleteButton, rootLayout, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
