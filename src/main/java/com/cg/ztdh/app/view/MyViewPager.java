/*
 * A ViewPager that decides, on every move, whether its parent may intercept the touch stream. It
 * claims the gesture on press, keeps horizontal swipes within the page range, and hands the
 * gesture to the parent when a swipe goes past the first or last page or when one vertical step
 * reaches 140 pixels.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    private static final String TAG = "MyViewPager";

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager(Context context) {
        super(context);
    }

    /**
     * Raw screen coordinates of the last reference point, set on each ACTION_DOWN and moved
     * forward on most moves.
     */
    int lastX = -1;
    int lastY = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int currentX = (int) ev.getRawX();
        int currentY = (int) ev.getRawY();
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Claiming on press stops the parent from taking the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = currentX;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                int dealtX = Math.abs(currentX - lastX);
                int dealtY = Math.abs(currentY - lastY);
                Log.i(TAG, "dealtX:=" + dealtX);
                Log.i(TAG, "dealtY:=" + dealtY);
                // Equal movement on both axes counts as horizontal.
                if (dealtX >= dealtY) {
                    // On page 0, a rightward drag (for example, lastX 100, currentX 130) reaches
                    // for a page that does not exist, so the parent may take over; the same
                    // applies to a leftward drag on the last page. The reference point is not
                    // advanced here, so the distance keeps adding up from the last claimed point.
                    if (getAdapter() != null && getAdapter().getCount() != 0 && ((getCurrentItem() == 0 && currentX - lastX > 0) || (getCurrentItem() == getAdapter().getCount() - 1 && currentX - lastX < 0))) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        lastX = currentX;
                        lastY = currentY;
                    }
                } else {
                    // The reference point moves on every vertical move, so this compares a single
                    // step: with dealtX 20 and dealtY 150 the parent is released, while dealtY 100
                    // keeps the gesture in the pager.
                    if (dealtY < 140) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    lastX = currentX;
                    lastY = currentY;
                }
                break;
            default:
                break;
        }
        // The event always reaches ViewPager's own handling whatever was decided about the parent.
        return super.dispatchTouchEvent(ev);
    }
}
