package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio option drawn without the button; the look comes from its layout.
 */
public class ThemeRadioNoButton extends AppCompatRadioButton {

    public ThemeRadioNoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
