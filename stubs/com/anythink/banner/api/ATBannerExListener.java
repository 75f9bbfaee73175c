// Stand-in for com.anythink.banner.api.ATBannerExListener (AnyThink / TopOn ad SDK, not served on
// Maven Central). This is a stand-in written for this build, not the SDK: the banner's callbacks.
// The stand-in calls only onBannerFailed (no ad) after each loadAd().
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATBannerExListener {
    void onBannerLoaded();

    void onBannerFailed(AdError adError);

    void onBannerClicked(ATAdInfo adInfo);

    void onBannerShow(ATAdInfo adInfo);

    void onBannerClose(ATAdInfo adInfo);

    void onBannerAutoRefreshed(ATAdInfo adInfo);

    void onBannerAutoRefreshFail(AdError adError);

    void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, ATAdInfo adInfo,
            ATNetworkConfirmInfo networkConfirmInfo);
}
