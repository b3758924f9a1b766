/*
 * Inflates or wraps the activity_adventure layout and exposes its ConstraintLayout root. Both
 * inflate overloads funnel into bind, which checks only that the root is non-null.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadador.R;

public final class AdventureBinding {
  private final ConstraintLayout rootView;

  private AdventureBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static AdventureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdventureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_adventure, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdventureBinding bind(android.view.View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new AdventureBinding((ConstraintLayout) rootView);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
