// Stand-in for XPopup 2.x's OnConfirmListener (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
