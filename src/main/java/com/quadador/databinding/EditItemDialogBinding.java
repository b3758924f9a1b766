/*
 * Wraps the edit-item dialog layout: inflate builds it and passes the root to bind, which finds
 * each required child by ID and either returns a binding holding them or throws naming the missing
 * one.
 */
package com.quadador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadador.R;

public final class EditItemDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final TextView sendView;

  private EditItemDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText contentView,
      @NonNull TextView sendView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.sendView = sendView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent, which is
    // the view bind must search and cast; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_item_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemDialogBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // A break jumps straight to the throw with missingId set to the last field tried, so a missing
    // send_view reports "Missing required view with ID: sendView".
    missingId: {
      missingId = "contentView";
      EditText contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingId = "sendView";
      TextView sendView = rootView.findViewById(R.id.send_view);
      if (sendView == null) {
        break missingId;
      }

      return new EditItemDialogBinding((LinearLayout) rootView, contentView, sendView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
