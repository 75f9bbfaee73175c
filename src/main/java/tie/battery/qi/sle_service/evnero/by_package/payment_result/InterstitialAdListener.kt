/*
 * Receives the interstitial ad's lifecycle callbacks from the ad SDK, covering loading, display,
 * clicks, closing, video playback, deeplinks and download confirmation. PaymentResultActivity
 * attaches one new instance to its ATInterstitial in initInterstitialAd. Every callback returns
 * without acting, so when the ad appears is decided by the activity's own readiness check and
 * polling timer.
 */
package tie.battery.qi.sle_service.evnero.by_package.payment_result

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialExListener

class InterstitialAdListener : ATInterstitialExListener {
    override fun onInterstitialAdLoaded() {

    }

    override fun onInterstitialAdLoadFail(adError: AdError) {

    }

    override fun onInterstitialAdClicked(entity: ATAdInfo) {

    }

    override fun onInterstitialAdShow(entity: ATAdInfo) {

    }

    override fun onInterstitialAdClose(entity: ATAdInfo) {
    }

    override fun onInterstitialAdVideoStart(entity: ATAdInfo) {

    }

    override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {

    }

    override fun onInterstitialAdVideoError(adError: AdError) {

    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo, b: Boolean) {

    }

    override fun onDownloadConfirm(
        context: Context,
        adInfo: ATAdInfo,
        networkConfirmInfo: ATNetworkConfirmInfo
    ) {
    }
}
