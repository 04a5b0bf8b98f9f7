package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for text that wraps over several lines.
 */
public class MultilineTextView extends AppCompatTextView {

    public MultilineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
