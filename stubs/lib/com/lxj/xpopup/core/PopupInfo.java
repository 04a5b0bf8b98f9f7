// Stand-in for XPopup 2.x's PopupInfo (com.lxj.xpopup), not served: the options this app's builders set.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public Integer navigationBarColor;
    public int maxWidth;
    public int maxHeight;
    public int popupHeight;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
