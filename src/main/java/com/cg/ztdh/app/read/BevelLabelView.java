/*
 * A plain AppCompatTextView subclass whose only constructor takes the context and XML attributes
 * used by layout inflation.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Corner label of a list row.
 */
public class BevelLabelView extends AppCompatTextView {

    public BevelLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
