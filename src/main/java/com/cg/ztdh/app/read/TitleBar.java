package com.cg.ztdh.app.read;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Title bar at the top of a screen or menu.
 */
public class TitleBar extends Toolbar {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
