/*
 * Wraps the home screen layout, whose LinearLayout root holds two image views, four text views and
 * a RecyclerView. inflate builds the layout and hands its root to bind. bind looks each child up
 * by ID in a fixed order and either returns a binding with all seven references or throws on the
 * first one absent. The fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quadador.R;

public final class FragmentHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeButton;

  @NonNull
  public final TextView moduleButton;

  @NonNull
  public final TextView moduleTitleView;

  @NonNull
  public final TextView playButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ImageView settingsButton;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeButton,
      @NonNull TextView moduleButton, @NonNull TextView moduleTitleView,
      @NonNull TextView playButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView resetButton, @NonNull ImageView settingsButton) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.moduleButton = moduleButton;
    this.moduleTitleView = moduleTitleView;
    this.playButton = playButton;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.settingsButton = settingsButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself instead of the parent, so bind searches and
    // casts the right view; the parent, if any, only supplies layout parameters, and adding the
    // root afterwards keeps that result.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // Lookups run in field order and stop at the first null; e.g. if change_button exists but
    // module_button does not, the exception reads "Missing required view with ID: moduleButton"
    // and later IDs are never searched.
    missingId: {
      missingId = "changeButton";
      ImageView changeButton = rootView.findViewById(R.id.change_button);
      if (changeButton == null) {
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

      missingId = "playButton";
      TextView playButton = rootView.findViewById(R.id.play_button);
      if (playButton == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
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

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, changeButton, moduleButton,
          moduleTitleView, playButton, recyclerView, resetButton, settingsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
