package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the in-book search bar.
 */
public class SearchMenu extends FrameLayout {

    public SearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
