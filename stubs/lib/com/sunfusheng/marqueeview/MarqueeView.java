// Stand-in for MarqueeView (com.sunfusheng.marqueeview), not served: the members this app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A flipper of child views; the app only places it in its layouts and calls none of its own
 * members.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
