// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup library, not served on Maven Central).
// This is a stand-in written for this build, not the library: a BasePopupView whose content
// stands in the middle of the screen. Subclasses override getImplLayoutId() and
// initPopupContent().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams standInContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
