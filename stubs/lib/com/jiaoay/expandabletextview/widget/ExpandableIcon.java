// Stand-in for ExpandableIcon (com.jiaoay.expandabletextview), not served: the members this app calls.
package com.jiaoay.expandabletextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The expand / fold icon; the app only places it in its layouts.
 */
public class ExpandableIcon extends ImageView {

    public ExpandableIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
