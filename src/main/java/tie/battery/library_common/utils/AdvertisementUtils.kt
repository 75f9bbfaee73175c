/*
 * Gives the AnyThink ad placements one revenue listener and one ad-source status listener, and
 * both only write a debug log line per callback. A helper also builds an ATShowConfig from a
 * scenario id and a custom extra string.
 */
package tie.battery.library_common.utils

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdRevenueListener
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import log.LogUtil

/**
 * Shared pieces of the AnyThink banner and interstitial ads: the listeners that log revenue and
 * ad-source progress, and the show configuration of a scenario.
 */
object AdvertisementUtils {

    /** Logs the revenue of each shown ad. */
    class AdRevenueListenerImpl : ATAdRevenueListener {
        override fun onAdRevenuePaid(adInfo: ATAdInfo?) {
            // adInfo is interpolated through its toString, or as the text null when the SDK passes
            // none.
            LogUtil.d("ad revenue paid: $adInfo")
        }
    }

    /** Logs how each ad source of a placement bids and loads. */
    class ATAdSourceStatusListenerImpl : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            LogUtil.d("ad source bidding attempt: $adInfo")
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            LogUtil.d("ad source bidding filled: $adInfo")
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
            // The ?. call prints null when no error object comes with the failure, instead of
            // throwing.
            LogUtil.d("ad source bidding failed: $adInfo ${adError?.fullErrorInfo}")
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
            LogUtil.d("ad source load attempt: $adInfo")
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
            LogUtil.d("ad source load filled: $adInfo")
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
            LogUtil.d("ad source load failed: $adInfo ${adError?.fullErrorInfo}")
        }
    }

    /**
     * The show configuration of the scenario [scenarioId] with the custom extra [showCustomExt],
     * e.g. ("banner_ad_show_1", "banner_ad_show_custom_ext").
     */
    fun getATShowConfig(scenarioId: String, showCustomExt: String): ATShowConfig {
        // Builds a fresh config on every call; nothing is kept between scenarios.
        return ATShowConfig.Builder()
            .scenarioId(scenarioId)
            .showCustomExt(showCustomExt)
            .build()
    }
}
