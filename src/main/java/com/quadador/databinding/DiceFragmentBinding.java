/*
 * Inflates the fragment_dice layout and binds it for a fragment. inflate builds the view tree and
 * passes it to bind, which finds twelve child views by ID in a fixed order. The binding publishes
 * the root plus five controls (add, remove, reset, settings, start). The six dice buttons and the
 * count view must still exist, or bind throws and names the first one absent.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadador.R;

public final class DiceFragmentBinding {
  private final LinearLayout rootView;

  public final TextView addDiceView;

  public final TextView removeDiceView;

  public final TextView resetButton;

  public final ImageView settingsButton;

  public final TextView startButton;

  private DiceFragmentBinding(LinearLayout rootView, TextView addDiceView, ImageButton dice1View,
      ImageButton dice2View, ImageButton dice3View, ImageButton dice4View, ImageButton dice5View,
      ImageButton dice6View, TextView diceCountView, TextView removeDiceView, TextView resetButton,
      ImageView settingsButton, TextView startButton) {
    this.rootView = rootView;
    this.addDiceView = addDiceView;
    this.removeDiceView = removeDiceView;
    this.resetButton = resetButton;
    this.settingsButton = settingsButton;
    this.startButton = startButton;
  }

  public static DiceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView below; a true
    // flag with a null parent throws there.
    android.view.View root = inflater.inflate(R.layout.fragment_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiceFragmentBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // A null lookup breaks out with missingId unchanged, skipping the return and reaching the
    // throw. If add_dice_view is missing, the error reads "Missing required view with ID:
    // addDiceView" and no later view is searched.
    missingId: {
      missingId = "addDiceView";
      TextView addDiceView = rootView.findViewById(R.id.add_dice_view);
      if (addDiceView == null) {
        break missingId;
      }

      // The six dice buttons are checked in order from dice_1_view to dice_6_view. With
      // dice_3_view and dice_5_view both absent, the error names dice3View.
      missingId = "dice1View";
      ImageButton dice1View = rootView.findViewById(R.id.dice_1_view);
      if (dice1View == null) {
        break missingId;
      }

      missingId = "dice2View";
      ImageButton dice2View = rootView.findViewById(R.id.dice_2_view);
      if (dice2View == null) {
        break missingId;
      }

      missingId = "dice3View";
      ImageButton dice3View = rootView.findViewById(R.id.dice_3_view);
      if (dice3View == null) {
        break missingId;
      }

      missingId = "dice4View";
      ImageButton dice4View = rootView.findViewById(R.id.dice_4_view);
      if (dice4View == null) {
        break missingId;
      }

      missingId = "dice5View";
      ImageButton dice5View = rootView.findViewById(R.id.dice_5_view);
      if (dice5View == null) {
        break missingId;
      }

      missingId = "dice6View";
      ImageButton dice6View = rootView.findViewById(R.id.dice_6_view);
      if (dice6View == null) {
        break missingId;
      }

      // A layout without dice_count_view is rejected here even when all six dice buttons were
      // found.
      missingId = "diceCountView";
      TextView diceCountView = rootView.findViewById(R.id.dice_count_view);
      if (diceCountView == null) {
        break missingId;
      }

      missingId = "removeDiceView";
      TextView removeDiceView = rootView.findViewById(R.id.remove_dice_view);
      if (removeDiceView == null) {
        break missingId;
      }

      missingId = "resetButton";
      TextView resetButton = rootView.findViewById(R.id.reset_button);
      if (resetButton == null) {
        break missingId;
      }

      missingId = "settingsButton";
      ImageView settingsButton = rootView.findViewById(R.id.settings_button);
      if (settingsButton == null) {
        break missingId;
      }

      missingId = "startButton";
      TextView startButton = rootView.findViewById(R.id.start_button);
      if (startButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new DiceFragmentBinding((LinearLayout) rootView, addDiceView, dice1View, dice2View,
          dice3View, dice4View, dice5View, dice6View, diceCountView, removeDiceView, resetButton,
          settingsButton, startButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
