package com.cg.ztdh.app.util;

import android.content.res.Resources;

public class BarUtils {

    /**
     * Height of the status bar in pixels, from the system dimen; 0 when there is none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
