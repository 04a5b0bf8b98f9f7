// Stand-in for IndicatorSeekBar 2.x (com.warkiz.widget), not served: the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar (range from android:min / android:max) that reports seeking through SeekParams.
 */
public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
