// Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (XPopup library, not served on Maven
// Central). This is a stand-in written for this build, not the library: a BasePopupView whose
// content opens full width just below the anchor view given with XPopup.Builder.atView(view)
// (at the top of the screen when there is none). Subclasses override getImplLayoutId() and
// initPopupContent().
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    /**
     * In this stub the shadow covers the whole screen, above the anchor too, while in the library
     * the shadow starts below the anchor view.
     */
    @Override
    protected FrameLayout.LayoutParams standInContentParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            lp.topMargin = Math.max(0, location[1] + anchor.getHeight());
        }
        return lp;
    }
}
