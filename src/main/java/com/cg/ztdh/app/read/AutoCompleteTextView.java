/*
 * Keeps AppCompat's autocomplete behaviour unchanged; the two-argument constructor lets a layout
 * inflate it with its XML attributes.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Input field with suggestions.
 */
public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
