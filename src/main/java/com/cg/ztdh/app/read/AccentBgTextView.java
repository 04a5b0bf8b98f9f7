package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn on the accent background set in its layout.
 */
public class AccentBgTextView extends AppCompatTextView {

    public AccentBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
