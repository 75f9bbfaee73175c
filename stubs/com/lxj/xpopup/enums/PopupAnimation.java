// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup library, not served on Maven Central).
// This is a stand-in written for this build, not the library: the names of the show/dismiss
// animations. The stand-in keeps the choice in PopupInfo but shows and dismisses at once.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateAlphaFromLeft,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateAlphaFromBottom,
    TranslateFromLeft,
    TranslateFromRight,
    TranslateFromTop,
    TranslateFromBottom,
    ScrollAlphaFromTop
}
