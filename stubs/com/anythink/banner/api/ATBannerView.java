// Stand-in for com.anythink.banner.api.ATBannerView (AnyThink / TopOn ad SDK, not served on Maven
// Central). This is a stand-in written for this build, not the SDK. Ads are a remote service: this
// banner view keeps its settings, loads no ad and stays empty; each loadAd() answers through the
// listener's onBannerFailed with the no-fill error (code "4001"), posted to the main looper.
// Only the members that the app calls are here.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdCustomRender;

public class ATBannerView extends FrameLayout {

    /** The error code of the stand-in's only answer: no ad to show. */
    private static final String NO_FILL = "4001";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATBannerExListener bannerListener;
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks that the user entered the scenario of a placement (only counted by the SDK). */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.bannerListener = listener;
    }

    /**
     * The listener is dropped and nothing is stored, whereas the SDK keeps it and reports revenue
     * through it for each banner impression.
     */
    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
    }

    public void setShowConfig(ATShowConfig showConfig) {
    }

    /** Loads no ad: the listener hears onBannerFailed(no fill). */
    public void loadAd() {
        final ATBannerExListener listener = bannerListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onBannerFailed(
                new AdError(NO_FILL, "No fill: the ad stand-in has no ad for " + placementId)));
    }
}
