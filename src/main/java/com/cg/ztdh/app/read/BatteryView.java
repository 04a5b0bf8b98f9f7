package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Header/footer text of a reading page (time, battery, title).
 */
public class BatteryView extends AppCompatTextView {

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
