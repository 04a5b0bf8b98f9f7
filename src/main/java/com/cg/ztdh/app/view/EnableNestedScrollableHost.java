/*
 * Asks the parent not to intercept on every ACTION_DOWN, so the rest of that gesture reaches the
 * children first.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 允许内部滚动的代理容器：按下时让父容器（如 ViewPager2）不拦截，子视图先滚动
 */
public class EnableNestedScrollableHost extends FrameLayout {

    public EnableNestedScrollableHost(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returns FrameLayout's default result, so this container itself doesn't claim the touch.
        return super.onInterceptTouchEvent(e);
    }
}
