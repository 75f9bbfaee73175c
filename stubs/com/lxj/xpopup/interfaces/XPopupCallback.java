// Stand-in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup library, not served on Maven
// Central). This is a stand-in written for this build, not the library: the lifecycle callbacks
// that a BasePopupView reports to the callback set with XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Once, after the content was inflated and initPopupContent()/onCreate() ran. */
    void onCreated(BasePopupView popupView);

    /** Before every show. */
    void beforeShow(BasePopupView popupView);

    /** After every show, once the popup is on screen. */
    void onShow(BasePopupView popupView);

    /** Before every dismiss. */
    void beforeDismiss(BasePopupView popupView);

    /** After every dismiss, once the popup left the screen. */
    void onDismiss(BasePopupView popupView);

    /** The back key while showing; true consumes it (the popup stays). */
    boolean onBackPressed(BasePopupView popupView);

    /** A tap on the shadow outside the popup content. */
    void onClickOutside(BasePopupView popupView);
}
