package com.cg.ztdh.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The horizontal lists inside a pager; same touch handling as RecyclerViewAtViewPager2.
 */
public class RecyclerViewAtViewPager2H extends RecyclerViewAtViewPager2 {

    public RecyclerViewAtViewPager2H(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
