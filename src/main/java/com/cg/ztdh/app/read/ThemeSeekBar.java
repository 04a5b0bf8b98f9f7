/*
 * An AppCompatSeekBar subclass adding no fields or overrides.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar in the app's theme.
 */
public class ThemeSeekBar extends AppCompatSeekBar {

    /**
     * Inflation constructor that hands its attributes to the parent.
     */
    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
