// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup library, not served on Maven Central).
// This is a stand-in written for this build, not the library: a BasePopupView whose content
// stands at the bottom of the screen, full width (no drag to dismiss). Subclasses override
// getImplLayoutId() and initPopupContent().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams standInContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
