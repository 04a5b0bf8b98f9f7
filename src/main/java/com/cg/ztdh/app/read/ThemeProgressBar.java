/*
 * A ProgressBar subclass that overrides nothing.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar in the app's theme.
 */
public class ThemeProgressBar extends ProgressBar {

    /**
     * Used from layouts; attrs pass to ProgressBar unchanged.
     */
    public ThemeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
