// Stand-in for XPopup 2.x's BottomPopupView (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Shows its layout at the bottom of the window, full width.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }
}
