package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view of an in-app page.
 */
public class VisibleWebView extends WebView {

    public VisibleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
