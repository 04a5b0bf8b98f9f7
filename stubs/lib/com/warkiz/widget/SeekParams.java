// Stand-in for IndicatorSeekBar 2.x's SeekParams (com.warkiz.widget), not served: the members this app calls.
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
