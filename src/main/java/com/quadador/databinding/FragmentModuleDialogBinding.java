/*
 * Wraps the module dialog layout, a LinearLayout root with a create-module text view and a
 * RecyclerView; inflate builds it and calls bind, which finds both children by ID and returns a
 * binding or throws naming the first absent one.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quadador.R;

public final class FragmentModuleDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createModuleButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentModuleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createModuleButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createModuleButton = createModuleButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, so bind
    // receives the view it casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_module_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleDialogBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // If create_module_button is missing, the message ends in createModuleButton and recycler_view
    // is never looked up.
    missingId: {
      missingId = "createModuleButton";
      // The generic findViewById result takes the variable's type, so a view of another class
      // under this ID throws ClassCastException here instead of the missing-view exception.
      TextView createModuleButton = rootView.findViewById(R.id.create_module_button);
      if (createModuleButton == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentModuleDialogBinding((LinearLayout) rootView, createModuleButton,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
