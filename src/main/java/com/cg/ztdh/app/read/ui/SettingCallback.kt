/*
 * Popup callback that saves ReadBookConfig when the popup is dismissed. onBackPressed returns
 * false, and every other hook is empty.
 */
package com.cg.ztdh.app.read.ui

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class SettingCallback : XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
        // Runs once the popup closes, so all ReadBookConfig edits made while it was open are saved
        // together.
        ReadBookConfig.save()
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }
}
