// Stand-in for com.anythink.nativead.api.ATNativeAdCustomRender (AnyThink / TopOn ad SDK, not
// served). This is a stand-in written for this build, not the SDK; the stand-in shows no ads, so
// it never asks for a view.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeAdCustomRender {
    /** The view that shows a mediated native ad, or null to let the SDK draw it. */
    View getMediationViewFromNativeAd(ATNativeAdInfo mixNativeAd, ATAdInfo atAdInfo);
}
