/*
 * Builds a plain Dialog from the privacy dialog layout and wires its confirm and cancel buttons to
 * caller-supplied listeners. Each listener receives the dialog, so the caller decides whether to
 * dismiss it or do more. The setters return the builder for chaining, and build() inflates a fresh
 * layout each time it is called.
 */
package com.quadador.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.quadador.databinding.PrivacyDialogLayoutBinding;

public class PrivacyDialog {

    public interface OnAgreeListener {
        void onAgree(Dialog dialog);
    }

    public interface OnDisagreeListener {
        void onDisagree(Dialog dialog);
    }

    public static class Builder {
        private final Context context;
        private OnAgreeListener onAgreeListener;
        private OnDisagreeListener onDisagreeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnAgreeListener(OnAgreeListener listener) {
            this.onAgreeListener = listener;
            return this;
        }

        public Builder setOnDisagreeListener(OnDisagreeListener listener) {
            this.onDisagreeListener = listener;
            return this;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(context);
            PrivacyDialogLayoutBinding binding =
                    PrivacyDialogLayoutBinding.inflate(LayoutInflater.from(context), null, false);
            dialog.setContentView(binding.getRoot());
            // The listener fields are read when a button is clicked, not when build() runs, so a
            // listener set after build() still applies; each listener has to be set before its
            // button is clicked.
            binding.confirmButton.setOnClickListener(v -> onAgreeListener.onAgree(dialog));
            binding.cancelButton.setOnClickListener(v -> onDisagreeListener.onDisagree(dialog));
            return dialog;
        }
    }
}
