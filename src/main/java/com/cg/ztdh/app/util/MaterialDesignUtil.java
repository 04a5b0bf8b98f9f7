package com.cg.ztdh.app.util;

import android.view.View;
import android.view.Window;

public class MaterialDesignUtil {

    /**
     * dark true draws the status bar's text and icons dark (for a light background), false
     * draws them light. The other system UI flags are kept.
     */
    public static void changeStatusTextColor(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
