// Stand-in for XPopup 2.x's XPopupCallback (com.lxj.xpopup), not served: the members this app overrides.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /**
     * Return true to keep the popup open on back.
     */
    boolean onBackPressed(BasePopupView popupView);

    /**
     * Not called here: the popups do not follow the soft keyboard.
     */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /**
     * Not called here: the popups are not dragged.
     */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
