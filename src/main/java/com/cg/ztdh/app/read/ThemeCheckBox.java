/*
 * An AppCompatCheckBox subclass that adds no code of its own.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box in the app's theme.
 */
public class ThemeCheckBox extends AppCompatCheckBox {

    /**
     * Inflation constructor; the attributes go straight to the parent.
     */
    public ThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
