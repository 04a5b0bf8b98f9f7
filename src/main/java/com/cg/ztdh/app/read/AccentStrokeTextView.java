package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with the accent outline set in its layout.
 */
public class AccentStrokeTextView extends AppCompatTextView {

    public AccentStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
