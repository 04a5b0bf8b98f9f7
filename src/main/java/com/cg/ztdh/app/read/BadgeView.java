/*
 * Adds no behaviour to AppCompatTextView, so its look comes from the XML attributes passed at
 * inflation.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small count or label badge.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
