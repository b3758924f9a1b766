/*
 * Wraps the turntable screen layout: a LinearLayout root holding image views, text views, a
 * TurntableView and a FrameLayout. inflate creates the layout and passes its root to bind. bind
 * looks up eight children by ID in a fixed order and either builds the binding or throws naming
 * the first child it could not find. The root stays private behind getRoot while child views are
 * exposed as public final fields set once.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadador.R;
import com.quadador.weight.TurntableView;

public final class FragmentTurnTableBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeButton;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final TextView moduleButton;

  @NonNull
  public final TextView moduleTitleView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TurntableView turntable;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null.
   */
  private FragmentTurnTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeButton, @NonNull ImageView goIv, @NonNull TextView moduleButton,
      @NonNull TextView moduleTitleView, @NonNull TextView resetButton,
      @NonNull ImageView settingsButton, @NonNull TurntableView turntable,
      @NonNull FrameLayout turntableFl) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.goIv = goIv;
    this.moduleButton = moduleButton;
    this.moduleTitleView = moduleTitleView;
    this.resetButton = resetButton;
    this.settingsButton = settingsButton;
    this.turntable = turntable;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; attaching
    // happens afterwards only when requested, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_turn_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnTableBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // Eight lookups run in this order and the first null ends the block; e.g. a layout lacking
    // go_iv reports "Missing required view with ID: goIv" without searching for module_button or
    // any later ID.
    missingId: {
      missingId = "changeButton";
      ImageView changeButton = rootView.findViewById(R.id.change_button);
      if (changeButton == null) {
        break missingId;
      }

      missingId = "goIv";
      ImageView goIv = rootView.findViewById(R.id.go_iv);
      if (goIv == null) {
        break missingId;
      }

      missingId = "moduleButton";
      TextView moduleButton = rootView.findViewById(R.id.module_button);
      if (moduleButton == null) {
        break missingId;
      }

      missingId = "moduleTitleView";
      TextView moduleTitleView = rootView.findViewById(R.id.module_title_view);
      if (moduleTitleView == null) {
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

      missingId = "turntable";
      // The result is assigned to TurntableView, so a view of another class with this ID throws
      // ClassCastException rather than the missing-view exception.
      TurntableView turntable = rootView.findViewById(R.id.turntable);
      if (turntable == null) {
        break missingId;
      }

      missingId = "turntableFl";
      FrameLayout turntableFl = rootView.findViewById(R.id.turntable_fl);
      if (turntableFl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentTurnTableBinding((LinearLayout) rootView, changeButton, goIv, moduleButton,
          moduleTitleView, resetButton, settingsButton, turntable, turntableFl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
