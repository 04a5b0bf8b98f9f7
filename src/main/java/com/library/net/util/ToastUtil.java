package com.library.net.util;

import android.content.Context;

/**
 * Toasts of the network layer go through the app's single shared toast.
 */
public class ToastUtil {

    public static void showShort(Context context, String tips) {
        com.cg.ztdh.app.util.ToastUtil.showShort(context, tips);
    }
}
