/*
 * Receives interstitial ad events for ChangeBatteryActivity, but every callback is left empty, so
 * load, show, close, video, deeplink and download events cause no action.
 */
package tie.battery.qi.scan.change_battery

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialExListener

/**
 * Because onInterstitialAdLoaded does nothing, the activity learns when the ad is ready by polling
 * checkAdStatus instead.
 */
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

    override fun onDeeplinkCallback(adInfo: ATAdInfo, isDeeplink: Boolean) {

    }

    override fun onDownloadConfirm(context: Context, adInfo: ATAdInfo, networkConfirmInfo: ATNetworkConfirmInfo) {

    }
}
