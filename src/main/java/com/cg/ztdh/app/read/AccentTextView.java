package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the accent colour set in its layout.
 */
public class AccentTextView extends AppCompatTextView {

    public AccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
