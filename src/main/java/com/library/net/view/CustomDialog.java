package com.library.net.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One progress dialog at a time: showing a new one closes the previous one.
 */
public class CustomDialog {
    private static Dialog progressDialog;

    /**
     * A progress dialog the user can dismiss with back.
     */
    public static void showProgressDialog(Context context) {
        show(context, true);
    }

    /**
     * A progress dialog only closeProgressDialog() dismisses.
     */
    public static void showUnDismissProgressDialog(Context context) {
        show(context, false);
    }

    public static void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private static void show(Context context, boolean cancelable) {
        closeProgressDialog();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        progressDialog = dialog;
    }
}
