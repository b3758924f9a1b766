/*
 * Inflates or wraps the activity_main layout and binds its three navigation containers (coin,
 * dice, home) for an activity. The one-argument inflate passes a null parent and false, so the
 * root is created detached. bind then checks six IDs in order, each button before its icon, and
 * throws naming the first one absent.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadador.R;

public final class MainBinding {
  private final LinearLayout rootView;

  public final LinearLayout coinButton;

  public final LinearLayout diceButton;

  public final LinearLayout homeButton;

  private MainBinding(LinearLayout rootView, LinearLayout coinButton, ImageView coinIcon,
      LinearLayout diceButton, ImageView diceIcon, LinearLayout homeButton, ImageView homeIcon) {
    this.rootView = rootView;
    this.coinButton = coinButton;
    this.diceButton = diceButton;
    this.homeButton = homeButton;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and the root is added to it below only when
    // attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // If coin_icon is missing, control breaks after that lookup and the message reads "Missing
    // required view with ID: coinIcon". diceButton and the later views are never searched.
    missingId: {
      missingId = "coinButton";
      LinearLayout coinButton = rootView.findViewById(R.id.coin_button);
      if (coinButton == null) {
        break missingId;
      }

      missingId = "coinIcon";
      ImageView coinIcon = rootView.findViewById(R.id.coin_icon);
      if (coinIcon == null) {
        break missingId;
      }

      missingId = "diceButton";
      LinearLayout diceButton = rootView.findViewById(R.id.dice_button);
      if (diceButton == null) {
        break missingId;
      }

      missingId = "diceIcon";
      ImageView diceIcon = rootView.findViewById(R.id.dice_icon);
      if (diceIcon == null) {
        break missingId;
      }

      missingId = "homeButton";
      LinearLayout homeButton = rootView.findViewById(R.id.home_button);
      if (homeButton == null) {
        break missingId;
      }

      missingId = "homeIcon";
      ImageView homeIcon = rootView.findViewById(R.id.home_icon);
      if (homeIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if activity_main has
      // another root type.
      return new MainBinding((LinearLayout) rootView, coinButton, coinIcon, diceButton, diceIcon,
          homeButton, homeIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
