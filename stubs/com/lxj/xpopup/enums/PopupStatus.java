// Stand-in for com.lxj.xpopup.enums.PopupStatus (XPopup library, not served on Maven Central).
// This is a stand-in written for this build, not the library: the states of a BasePopupView.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
