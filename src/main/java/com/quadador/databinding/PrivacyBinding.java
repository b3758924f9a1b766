/*
 * Inflates or wraps the activity_privacy layout and exposes its root and back icon. bind requires
 * back_view and then privacy_view, and throws naming the first one missing. The no-parent inflate
 * creates the root detached.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;

public final class PrivacyBinding {
  private final LinearLayout rootView;

  public final ImageView backView;

  private PrivacyBinding(LinearLayout rootView, ImageView backView, TextView privacyView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  public static PrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens only through addView below, so a true flag with a null parent throws
    // there.
    android.view.View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivacyBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      // A layout lacking privacy_view is rejected even when back_view was found.
      missingId = "privacyView";
      TextView privacyView = rootView.findViewById(R.id.privacy_view);
      if (privacyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PrivacyBinding((LinearLayout) rootView, backView, privacyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
