package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line editor for rule and script text.
 */
public class CodeView extends AppCompatEditText {

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
