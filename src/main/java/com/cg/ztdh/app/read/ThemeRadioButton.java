/*
 * An AppCompatRadioButton subclass; its behaviour and styling stay the parent's.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button in the app's theme.
 */
public class ThemeRadioButton extends AppCompatRadioButton {

    /**
     * The two-argument constructor lets XML layouts inflate it with attributes.
     */
    public ThemeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
