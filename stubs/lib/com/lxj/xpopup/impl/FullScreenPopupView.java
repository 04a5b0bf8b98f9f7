// Stand-in for XPopup 2.x's FullScreenPopupView (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows its layout over the whole window.
 */
public abstract class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
