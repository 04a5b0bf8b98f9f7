/*
 * An AppCompatTextView subclass with two constructors and no overrides.
 */
package com.cg.ztdh.app.read.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a reading page.
 */
public class ContentTextView extends AppCompatTextView {

    /**
     * Used when code builds the view itself, as ReadView does for its page.
     */
    public ContentTextView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation, with the XML attributes passed on.
     */
    public ContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
