/*
 * A SwitchCompat subclass with no changes to behaviour.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch in the app's theme.
 */
public class ThemeSwitch extends SwitchCompat {

    /**
     * Lets layout XML inflate it, attributes included.
     */
    public ThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
