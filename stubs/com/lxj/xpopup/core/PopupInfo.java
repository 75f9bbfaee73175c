// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup library, not served on Maven Central).
// This is a stand-in written for this build, not the library: the options that XPopup.Builder
// collects and that a BasePopupView reads when it shows (public fields, as the popup reads them).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    /** Keeps the views after dismiss when false; when true a later show builds them again. */
    public boolean isDestroyOnDismiss = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    /** When true the popup is added to the activity's decor view instead of a Dialog. */
    public boolean isViewMode = false;
    public boolean autoOpenSoftInput = false;
    public PopupAnimation popupAnimation;
    /** The view that an attached popup (PartShadowPopupView) opens below. */
    public View atView;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;

    public PopupInfo() {
    }
}
