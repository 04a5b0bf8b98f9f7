package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image; the shape comes from its layout.
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
