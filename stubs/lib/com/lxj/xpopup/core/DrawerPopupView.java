// Stand-in for XPopup 2.x's DrawerPopupView (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Shows its layout at the left, or with PopupPosition.Right at the right, full height.
 */
public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }
}
