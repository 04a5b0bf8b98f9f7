/*
 * Builder holds the title, message, button texts, listeners and the two cancel flags until
 * create() is called. create() then inflates AdkAlertDialogBinding into a new AlertDialog, fills
 * its views and wires both buttons through bindButton. A Builder can call create() more than once,
 * and each call builds a separate dialog from the current values.
 */
package com.cg.ztdh.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cg.ztdh.app.databinding.AdkAlertDialogBinding;

/**
 * Title, message and up to two buttons (R.layout.adk_alert_dialog). A button closes the dialog
 * and then calls its listener; a button without text is hidden.
 */
public class AlertDialog extends Dialog {

    /**
     * Private, so a dialog can only be made by Builder.create().
     */
    private AlertDialog(Context context) {
        super(context);
    }

    /**
     * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, depending on the button
     * bindButton wired.
     */
    public interface OnClickListener {
        void onClick(AlertDialog dialog, int which);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        /**
         * Both flags start true, so back and a tap outside close the dialog unless the builder
         * turns them off.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            // Must come before setContentView; Android rejects requestWindowFeature once content
            // has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            AdkAlertDialogBinding binding = AdkAlertDialogBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            // With a transparent window background, only the inflated layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            // This builder never uses the icon or the second message line, so both are always
            // hidden.
            binding.imgAlertIcon.setVisibility(View.GONE);
            binding.txtAlertMessage2.setVisibility(View.GONE);
            binding.txtAlertTitle.setText(title);
            // A null or empty title hides the title view; the message view stays visible even when
            // the message is empty.
            binding.txtAlertTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            binding.txtAlertMessage1.setText(message);
            bindButton(dialog, binding.btnAlertConfirm, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, binding.btnAlertCancel, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        /**
         * For empty text the method returns before setting a click listener, so a hidden button
         * has no handler.
         */
        private static void bindButton(AlertDialog dialog, TextView button, String text, OnClickListener listener, int which) {
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(v -> {
                // Because the dialog is dismissed first, a button with a null listener still
                // closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
