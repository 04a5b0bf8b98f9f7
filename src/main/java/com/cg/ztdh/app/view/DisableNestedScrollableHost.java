/*
 * A plain FrameLayout with no touch handling of its own, so parents intercept as usual.
 */
package com.cg.ztdh.app.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 不干预滚动的代理容器，父容器照常拦截
 */
public class DisableNestedScrollableHost extends FrameLayout {

    public DisableNestedScrollableHost(Context context) {
        super(context);
    }
}
