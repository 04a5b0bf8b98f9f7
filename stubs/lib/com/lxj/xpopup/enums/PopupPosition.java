// Stand-in for XPopup 2.x's PopupPosition (com.lxj.xpopup), not served: the members this app calls.
package com.lxj.xpopup.enums;

/**
 * The side a drawer opens from; without one it opens from the left.
 */
public enum PopupPosition {
    Right
}
