// Stand-in for com.anythink.interstitial.api.ATInterstitial (AnyThink / TopOn ad SDK, not served
// on Maven Central). This is a stand-in written for this build, not the SDK. Ads are a remote
// service: this interstitial keeps its settings and never has an ad. Each load() answers through
// the listener's onInterstitialAdLoadFail with the no-fill error (code "4001"), posted to the main
// looper; checkAdStatus() is always "not ready", and show() shows nothing.
// Only the members that the app calls are here.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdCustomRender;

public class ATInterstitial {

    /** The error code of the stand-in's only answer: no ad to show. */
    private static final String NO_FILL = "4001";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener adListener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Marks that the user entered the scenario of a placement (only counted by the SDK). */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.adListener = listener;
    }

    /**
     * The listener is dropped and nothing is stored, whereas the SDK keeps it and reports revenue
     * through it for each shown interstitial.
     */
    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
    }

    /** Loads no ad: the listener hears onInterstitialAdLoadFail(no fill). */
    public void load() {
        final ATInterstitialExListener listener = adListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onInterstitialAdLoadFail(
                new AdError(NO_FILL, "No fill: the ad stand-in has no ad for " + placementId)));
    }

    /** Never ready and never loading: there is no ad. */
    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, false);
    }

    /** Shows nothing: there is no ad (the callers show only after checkAdStatus() is ready). */
    public void show(Activity activity, ATShowConfig showConfig) {
    }
}
