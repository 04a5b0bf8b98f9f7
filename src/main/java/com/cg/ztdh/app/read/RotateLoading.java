/*
 * A ProgressBar subclass with no overrides of its own.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning loading indicator.
 */
public class RotateLoading extends ProgressBar {

    /**
     * Constructor that layout inflation uses, passing attrs straight through.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
