package com.cg.ztdh.app.util;

import android.content.Context;

/**
 * Sizes of the screen and dp conversion, in pixels.
 */
public class UIUtils {

    public static int dp2px(Context context, float dpValue) {
        return ADKDisplayUtil.dip2px(context, dpValue);
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return getScreenHeight(context);
    }

    /**
     * 0 when the system does not report a status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
