/*
 * Inflates or wraps the activity_settings layout for an activity and exposes the back icon, four
 * tappable rows (comment, our, privacy, user treaty) and the version text. inflate creates the
 * tree detached unless asked to attach. bind then finds seven IDs in a fixed order and either
 * builds the binding or throws, naming the first missing view.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;

public final class SettingsBinding {
  private final LinearLayout rootView;

  public final ImageView backView;

  public final LinearLayout commentView;

  public final LinearLayout ourView;

  public final LinearLayout privacyView;

  public final LinearLayout userTreatyView;

  public final TextView versionView;

  private SettingsBinding(LinearLayout rootView, ImageView backView, LinearLayout commentView,
      TextView emailView, LinearLayout ourView, LinearLayout privacyView,
      LinearLayout userTreatyView, TextView versionView) {
    this.rootView = rootView;
    this.backView = backView;
    this.commentView = commentView;
    this.ourView = ourView;
    this.privacyView = privacyView;
    this.userTreatyView = userTreatyView;
    this.versionView = versionView;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which throws if
    // the flag is true and the parent is null.
    android.view.View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // A null lookup jumps to the throw with missingId unchanged. If email_view is missing, the
    // error reads "Missing required view with ID: emailView" and the views from our_view onward
    // are not searched.
    missingId: {
      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "commentView";
      LinearLayout commentView = rootView.findViewById(R.id.comment_view);
      if (commentView == null) {
        break missingId;
      }

      missingId = "emailView";
      TextView emailView = rootView.findViewById(R.id.email_view);
      if (emailView == null) {
        break missingId;
      }

      missingId = "ourView";
      LinearLayout ourView = rootView.findViewById(R.id.our_view);
      if (ourView == null) {
        break missingId;
      }

      missingId = "privacyView";
      // privacy_view is a LinearLayout here, while the privacy screen's binding looks up the same
      // ID as a TextView, so the expected type depends on which layout is bound.
      LinearLayout privacyView = rootView.findViewById(R.id.privacy_view);
      if (privacyView == null) {
        break missingId;
      }

      missingId = "userTreatyView";
      LinearLayout userTreatyView = rootView.findViewById(R.id.user_treaty_view);
      if (userTreatyView == null) {
        break missingId;
      }

      missingId = "versionView";
      TextView versionView = rootView.findViewById(R.id.version_view);
      if (versionView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new SettingsBinding((LinearLayout) rootView, backView, commentView, emailView, ourView,
          privacyView, userTreatyView, versionView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
