/*
 * Subclasses the Material TextInputLayout under the same simple name, changing nothing.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Labelled frame around an input field.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

    /**
     * Passing attrs on keeps the parent's XML attributes working.
     */
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
