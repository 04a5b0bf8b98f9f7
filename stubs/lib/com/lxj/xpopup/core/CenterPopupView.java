// Stand-in for XPopup 2.x's CenterPopupView (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Shows its layout centred in the window.
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
