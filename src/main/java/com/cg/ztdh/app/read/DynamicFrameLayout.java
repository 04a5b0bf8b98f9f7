package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds a list and its empty/progress states.
 */
public class DynamicFrameLayout extends FrameLayout {

    public DynamicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
