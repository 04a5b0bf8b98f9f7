/*
 * An AppCompatEditText subclass with only a constructor.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field in the app's theme.
 */
public class ThemeEditText extends AppCompatEditText {

    /**
     * Layout inflation needs this context-and-attrs constructor to create the view.
     */
    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
