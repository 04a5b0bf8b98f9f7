/*
 * A LinearLayout with no added behaviour, created from the XML attributes a layout inflater
 * passes.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of label views.
 */
public class LabelsBar extends LinearLayout {

    public LabelsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
