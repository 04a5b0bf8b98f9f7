/*
 * A GradientDrawable filled with one fixed colour and given rounded corners.
 */
package com.cg.ztdh.app.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 封面占位图：圆角 r(dp) 的灰色块
 */
public class CoverPlaceholderDrawable extends GradientDrawable {

    public CoverPlaceholderDrawable(Resources resources, int r) {
        setColor(Color.parseColor("#2A2A2A"));
        // r is in dp and is scaled by density; r of 4 on a density-3 screen gives a 12 px radius.
        setCornerRadius(r * resources.getDisplayMetrics().density);
    }
}
