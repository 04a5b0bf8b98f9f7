package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Thin progress line shown while a page loads.
 */
public class RefreshProgressBar extends ProgressBar {

    public RefreshProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
