/*
 * An AppCompatCheckBox subclass with no behaviour of its own.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box of a selectable row.
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    /**
     * The attribute-set constructor is the one that layout inflation calls.
     */
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
