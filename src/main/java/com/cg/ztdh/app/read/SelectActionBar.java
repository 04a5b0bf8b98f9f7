/*
 * A LinearLayout subclass that adds nothing beyond its constructor.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom bar of a multi-select list.
 */
public class SelectActionBar extends LinearLayout {

    /**
     * Takes the XML attributes so that layouts can inflate it.
     */
    public SelectActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
