/*
 * Inflates or wraps the activity_user_treaty layout and exposes its root and back icon. bind
 * requires back_view and then user_treaty_view, and throws naming the first one missing.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;

public final class UserTreatyBinding {
  private final LinearLayout rootView;

  public final ImageView backView;

  private UserTreatyBinding(LinearLayout rootView, ImageView backView, TextView userTreatyView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  public static UserTreatyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserTreatyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; a true flag with a null parent throws at addView
    // below.
    android.view.View root = inflater.inflate(R.layout.activity_user_treaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserTreatyBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      // user_treaty_view must be a TextView here, whereas the settings binding looks up the same
      // ID as a LinearLayout.
      missingId = "userTreatyView";
      TextView userTreatyView = rootView.findViewById(R.id.user_treaty_view);
      if (userTreatyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserTreatyBinding((LinearLayout) rootView, backView, userTreatyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
