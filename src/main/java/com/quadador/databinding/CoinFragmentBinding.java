/*
 * Inflates the fragment_coin layout and binds its seven child views into public final fields for a
 * fragment to use. inflate creates the tree and hands it to bind, which looks each view up by ID
 * in a fixed order and either builds the binding or throws, naming the first view not found. There
 * is no one-argument inflate here, so callers pass a parent, or null with false.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;
import com.quadador.weight.TossImageView;

public final class CoinFragmentBinding {
  private final LinearLayout rootView;

  public final TextView fontCountView;

  public final TextView resetButton;

  public final TextView reverseCountView;

  public final TextView rhombusButton;

  public final ImageView settingsButton;

  public final TossImageView tossImageView;

  public final TextView upButton;

  private CoinFragmentBinding(LinearLayout rootView, TextView fontCountView, TextView resetButton,
      TextView reverseCountView, TextView rhombusButton, ImageView settingsButton,
      TossImageView tossImageView, TextView upButton) {
    this.rootView = rootView;
    this.fontCountView = fontCountView;
    this.resetButton = resetButton;
    this.reverseCountView = reverseCountView;
    this.rhombusButton = rhombusButton;
    this.settingsButton = settingsButton;
    this.tossImageView = tossImageView;
    this.upButton = upButton;
  }

  public static CoinFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below so the
    // flag is honoured; a true flag with a null parent throws there.
    android.view.View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinFragmentBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each break leaves this block with missingId still set to the view just searched for, which
    // skips the return and reaches the throw. If both reset_button and up_button are absent, the
    // message names resetButton because it is checked first.
    missingId: {
      missingId = "fontCountView";
      TextView fontCountView = rootView.findViewById(R.id.font_count_view);
      if (fontCountView == null) {
        break missingId;
      }

      missingId = "resetButton";
      TextView resetButton = rootView.findViewById(R.id.reset_button);
      if (resetButton == null) {
        break missingId;
      }

      missingId = "reverseCountView";
      TextView reverseCountView = rootView.findViewById(R.id.reverse_count_view);
      if (reverseCountView == null) {
        break missingId;
      }

      missingId = "rhombusButton";
      TextView rhombusButton = rootView.findViewById(R.id.rhombus_button);
      if (rhombusButton == null) {
        break missingId;
      }

      missingId = "settingsButton";
      ImageView settingsButton = rootView.findViewById(R.id.settings_button);
      if (settingsButton == null) {
        break missingId;
      }

      // The reported name follows the ID, not the field, so a missing R.id.tiv gives "Missing
      // required view with ID: tiv".
      missingId = "tiv";
      TossImageView tossImageView = rootView.findViewById(R.id.tiv);
      if (tossImageView == null) {
        break missingId;
      }

      missingId = "upButton";
      TextView upButton = rootView.findViewById(R.id.up_button);
      if (upButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new CoinFragmentBinding((LinearLayout) rootView, fontCountView, resetButton,
          reverseCountView, rhombusButton, settingsButton, tossImageView, upButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
