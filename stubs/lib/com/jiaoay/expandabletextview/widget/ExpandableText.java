// Stand-in for ExpandableText (com.jiaoay.expandabletextview), not served: the members this app calls.
package com.jiaoay.expandabletextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The expand / fold label; the app only places it in its layouts.
 */
public class ExpandableText extends TextView {

    public ExpandableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
