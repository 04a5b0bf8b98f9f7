/*
 * A FrameLayout that places all its content inside one proxy child, picked by the
 * nestedScrollingEnabled attribute, which defaults to true. Children declared in XML or added
 * later are redirected into that proxy, so the proxy's scrolling behaviour governs them.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cg.ztdh.app.R;

public class NestedScrollableHost extends FrameLayout {

    private boolean nestedScrollable;
    ViewGroup proxyView;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.nestedScrollingEnabled });
        // The assignment inside the condition both stores the flag and chooses the proxy type; a
        // missing attribute reads as true.
        if(nestedScrollable = array.getBoolean(0, true)) {
            proxyView = new EnableNestedScrollableHost(context);
        } else {
            proxyView = new DisableNestedScrollableHost(context);
        }
        // This call goes through the addView override below, and because the child is the proxy
        // itself it reaches FrameLayout. proxyView must already be set at this point.
        addView(proxyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        array.recycle();
    }

    // 除代理视图本身外，子视图都添加到代理视图中
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every other child, including those inflated from XML after the constructor, goes into
        // the proxy at the requested index with its own params.
        if(child != proxyView) {
            proxyView.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

}
