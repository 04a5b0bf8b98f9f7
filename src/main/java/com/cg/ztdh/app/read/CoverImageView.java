/*
 * An AppCompatImageView with no added behaviour, built from the XML attributes a layout inflater
 * passes.
 */
package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Book cover image.
 */
public class CoverImageView extends AppCompatImageView {

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
