/*
 * Debounces clicks: a click reaches click only if more than 1200 ms have passed since the last
 * accepted one, tracked separately by each listener instance; the first click always passes.
 */
package com.cg.ztdh.app.util;

import android.view.View;

public abstract class OnClickListenerImpl implements View.OnClickListener{

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 1200) {
            lastClickTime = System.currentTimeMillis();
            click(v);
        }
    }
    public abstract void click(View v);
}
