/*
 * Binds one item of the adapter_select_beehive_layout list, whose root is a FrameLayout. inflate
 * builds the row and passes it to bind, which finds two HexagonImageView views, a kind-name text
 * view and an inner root_view FrameLayout by ID in that order, and throws naming the first one
 * absent.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadador.R;
import com.quadador.weight.HexagonImageView;

public final class SelectBeehiveItemBinding {
  private final FrameLayout rootView;

  public final HexagonImageView bgView;

  public final HexagonImageView chooseView;

  public final TextView kindNameView;

  public final FrameLayout rootLayout;

  private SelectBeehiveItemBinding(FrameLayout rootView, HexagonImageView bgView,
      HexagonImageView chooseView, TextView kindNameView, FrameLayout rootLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.chooseView = chooseView;
    this.kindNameView = kindNameView;
    this.rootLayout = rootLayout;
  }

  public static SelectBeehiveItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the row is added to it below only when
    // attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.adapter_select_beehive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectBeehiveItemBinding bind(android.view.View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "bgView";
      HexagonImageView bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      missingId = "chooseView";
      HexagonImageView chooseView = rootView.findViewById(R.id.choose_view);
      if (chooseView == null) {
        break missingId;
      }

      missingId = "kindNameView";
      TextView kindNameView = rootView.findViewById(R.id.kind_name_view);
      if (kindNameView == null) {
        break missingId;
      }

      // The message uses rootView for the field rootLayout, so a row without R.id.root_view fails
      // with "Missing required view with ID: rootView".
      missingId = "rootView";
      FrameLayout rootLayout = rootView.findViewById(R.id.root_view);
      if (rootLayout == null) {
        break missingId;
      }

      // Unlike most layouts bound here, the root is cast to FrameLayout, so a LinearLayout root
      // would throw ClassCastException.
      return new SelectBeehiveItemBinding((FrameLayout) rootView, bgView, chooseView, kindNameView,
          rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public FrameLayout getRoot() {
    return rootView;
  }
}
