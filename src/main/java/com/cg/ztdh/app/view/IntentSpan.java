/*
 * A clickable text span that passes each click to the listener given at construction; the one
 * onClick method fills both ClickableSpan and View.OnClickListener, and the listener must be
 * non-null because it is called without a check.
 */
package com.cg.ztdh.app.view;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 类作用描述：富文本点击
 */
public class IntentSpan extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener listener;

    public IntentSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
