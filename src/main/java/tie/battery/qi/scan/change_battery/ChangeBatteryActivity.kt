/*
 * Drives one scan-to-swap battery exchange at a cabinet. initPageData reads the cabinet number and
 * battery id from the intent and asks the view model to scan, and the LiveData observers
 * registered in initView move the screen forward as each server reply arrives. A status of 2 goes
 * straight to polling, while a status of 1 first asks the user to confirm, and both paths end in
 * cabinetStatus, which is polled again every 3 seconds until finish is true. The operation number
 * is kept in a field so the confirm call and every poll reuse it. Banner and interstitial ads are
 * set up only when the user's ad config flags equal 1, and onDestroy cancels both timers.
 */
package tie.battery.qi.scan.change_battery

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import java.util.Timer
import java.util.TimerTask
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.AdvertisementUtils
import tie.battery.library_common.utils.NativeAdBannerCustomRender
import tie.battery.library_common.utils.NativeAdCustomRender
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityChangeBatteryBinding

class ChangeBatteryActivity : BaseActivity<ViewModel,ActivityChangeBatteryBinding>(),
    View.OnClickListener {
    /**
     * Single-shot polls are queued here; TimerTask.run executes on this Timer's own thread, not
     * the UI thread, and onDestroy cancels it so no poll fires after the activity is gone.
     */
    private val pollTimer: Timer = Timer()
    /**
     * Repeats a readiness check for the interstitial; once cancelled, a java.util.Timer rejects
     * any further schedule call with IllegalStateException.
     */
    val adPollTimer = Timer()
    var mInterstitialAd: ATInterstitial? = null
    /**
     * Set from the reply's opNo and read by every later cabinetStatus poll, so it must be assigned
     * before polling starts.
     */
    private var operationNo: String? = null
    private var cabinetNumber: String? = null
    private var bannerView: ATBannerView? = null
    override var mActivityTag: String = "ChangeBatteryActivity"
    companion object {
        const val CABINET_NUMBER = "cabinet_number"
        const val BATTERY_ID = "battery_id"
        /**
         * initPageData reads both extras; with a null context nothing is started.
         */
        fun start(context: Context?,cabinetNumber: String,batteryId:Int) {
            context?.let {context->
                val intent = Intent(context, ChangeBatteryActivity::class.java)
                intent.putExtra(CABINET_NUMBER,cabinetNumber)
                intent.putExtra(BATTERY_ID,batteryId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 将 bannerView 放入 adviewContainer
     */
    private fun addBannerToContainer() {
        bannerView?.let {
            // The banner fills the container's width and takes the container's own layout height,
            // so the layout's height for the container decides the ad's height.
            viewBinding.adviewContainer.addView(it,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    viewBinding.adviewContainer.layoutParams.height
                ))
            // Loading only after the view is attached and its listener is set lets onBannerLoaded
            // reveal both the banner and the container.
            loadBannerAd()
        }
    }

    /**
     * Listeners are attached before addBannerToContainer triggers the load, so the load result
     * reaches this listener.
     */
    private fun initBannerAd() {
        bannerView = ATBannerView(this)
        bannerView?.setAdRevenueListener(AdvertisementUtils.AdRevenueListenerImpl())
        bannerView?.setBannerAdListener(object : ATBannerExListener{
            override fun onBannerLoaded() {
                // The container becomes visible only on a successful load; a failure leaves it as
                // the layout defines it.
                bannerView!!.visibility = View.VISIBLE
                viewBinding.adviewContainer.visibility = View.VISIBLE
            }

            override fun onBannerFailed(adError: AdError) {

            }

            override fun onBannerClicked(entity: ATAdInfo) {

            }

            override fun onBannerShow(entity: ATAdInfo) {

            }

            override fun onBannerClose(entity: ATAdInfo) {
                // Only the banner is hidden on close; the container keeps its visibility and its
                // space.
                bannerView?.visibility = View.GONE
            }

            override fun onBannerAutoRefreshed(entity: ATAdInfo) {

            }

            override fun onBannerAutoRefreshFail(adError: AdError) {

            }

            override fun onDeeplinkCallback(isSuccess: Boolean, adInfo: ATAdInfo, isDeeplink: Boolean) {

            }

            override fun onDownloadConfirm(context: Context, adInfo: ATAdInfo, networkConfirmInfo: ATNetworkConfirmInfo) {

            }

        })
        bannerView?.setAdSourceStatusListener(AdvertisementUtils.ATAdSourceStatusListenerImpl())
        addBannerToContainer()
    }

    private fun initInterstitialAd() {
        // Loading starts at once so the ad can be ready when the swap finishes; readiness is
        // checked later with checkAdStatus, not through the listener.
        mInterstitialAd = ATInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        mInterstitialAd?.setAdRevenueListener(AdvertisementUtils.AdRevenueListenerImpl())
        mInterstitialAd?.setAdListener(InterstitialAdListener())
        mInterstitialAd?.setAdSourceStatusListener(AdvertisementUtils.ATAdSourceStatusListenerImpl())
        mInterstitialAd?.setNativeAdCustomRender(
            NativeAdCustomRender(this))
        mInterstitialAd?.load()
        // Registers entry into the scenario under the same key that showInterstitialAd passes in
        // its show config.
        ATInterstitial.entryAdScenario("YOUR_INTERSTITIAL_PLACEMENT_ID", "interstitial_ad_show_1")
    }

    /**
     * 加载一个新的 banner 广告
     */
    private fun loadBannerAd() {
        // The non-null assertions rely on initBannerAd having created bannerView first.
        bannerView!!.setNativeAdCustomRender(NativeAdBannerCustomRender(this, 335f, 94f))
        bannerView!!.setPlacementId("YOUR_BANNER_PLACEMENT_ID")
        ATBannerView.entryAdScenario("YOUR_BANNER_PLACEMENT_ID", "banner_ad_show_1")
        val bannerShowConfig = AdvertisementUtils.getATShowConfig(
            "banner_ad_show_1",
            "banner_ad_show_custom_ext"
        )
        bannerView!!.setShowConfig(bannerShowConfig)
        bannerView!!.loadAd()
    }

    private fun showInterstitialAd() {
        // Callers check checkAdStatus().isReady first; mInterstitialAd is non-null only when
        // initInterstitialAd ran.
        mInterstitialAd!!.show(this, AdvertisementUtils.getATShowConfig("interstitial_ad_show_1", "interstitial_ad_show_custom_ext"))
    }

    override fun initView() {
        viewModel.apply {
            cabinetScanData.observe(this@ChangeBatteryActivity){
                // Status 2 means the swap can go ahead without asking, so the waiting step is
                // shown and polling begins right away.
                if (it.status != null && it.status == 2){
                    viewBinding.popsOpenIngTv.text = getString(R.string.tie_is_waiting_for_replacement)
                    viewBinding.stepTwoLayout.visibility = View.VISIBLE
                    operationNo = it.opNo
                    cabinetStatus(it.opNo)
                } else if (it.status != null && it.status == 1){
                    ShowCustomDialogUtil.show(this@ChangeBatteryActivity, MessageDialog(
                        this@ChangeBatteryActivity, "柜子中电池电量均比当前电池低，请确认是否换电",
                        "取消", "确认", object : MessageDialog.MessageListener{
                            override fun leftOnClick() {
                                finish()
                            }

                            override fun rightOnClick() {
                                showLoadingProgress()
                                operationNo = it.opNo
                                cabinetReplaceConfirm(it.opNo)
                            }
                        }
                    ))
                }
            }
            // Reached after confirming a status-1 scan; it shows the same waiting step as status 2
            // and starts polling with the opNo saved on confirm.
            replaceConfirmData.observe(this@ChangeBatteryActivity){
                    viewBinding.popsOpenIngTv.text = getString(R.string.tie_is_waiting_for_replacement)
                    viewBinding.stepTwoLayout.visibility = View.VISIBLE
                    cabinetStatus(operationNo)
            }
            cabinetStatusData.observe(this@ChangeBatteryActivity){
                // A null finish is not equal to false, so it falls to the else branch and is
                // handled as finished.
                if (it.finish == false){
                    // 换电未完成时 3 秒后再次查询柜子状态
                    pollTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // Each reply with finish false schedules exactly one new poll, so
                            // requests follow one after another until the server reports finish
                            // true.
                            viewModel.cabinetStatus(operationNo)
                        }
                    }, 3000)
                } else {
                    viewBinding.powerChangeCompleteLayout.visibility = View.VISIBLE
                    // An error status of "F" or "0" counts as success and "E" as failure; any
                    // other value shows only the completion layout.
                    if (it.errStatus == "F" || it.errStatus == "0"){
                        viewBinding.powerChangeCompleteNum.visibility = View.VISIBLE
                        viewBinding.rentalCompletedTv.isEnabled = true
                        viewBinding.rentalCompletedTv.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color447AFE))
                        viewBinding.rentalCompletedTv.text = "换电完成，点击返回首页"
                        // This check assumes the ad config has not changed since initPageData,
                        // because the interstitial exists only if the same flag was 1 there.
                        val isChgPg = BaseApplication.USER_INFO_DATA?.adConfig != null && BaseApplication.USER_INFO_DATA?.adConfig?.chgPg == 1
                        if (isChgPg) {
                            // A ready ad is shown at once; otherwise the readiness check runs
                            // immediately and then every 500 ms.
                            if (mInterstitialAd!!.checkAdStatus().isReady) {
                                showInterstitialAd()
                            } else {
                                // 插屏广告未就绪时每 500 毫秒检查一次
                                adPollTimer.schedule(object : TimerTask() {
                                    override fun run() {
                                        if (mInterstitialAd!!.checkAdStatus().isReady) {
                                            // The show is posted to the UI thread because this
                                            // task runs on the timer thread, and the timer is
                                            // cancelled right after so the ad is shown once.
                                            runOnUiThread { showInterstitialAd() }
                                            adPollTimer.cancel()
                                        }
                                    }
                                }, 0, 500)
                            }
                        }
                    } else if (it.errStatus == "E"){
                        viewBinding.changeBatteryCheckErrImg.visibility = View.VISIBLE
                        viewBinding.powerChangeCompleteTv.text = "换电失败"
                    }
                }
            }
            // Any gridOpen reply, whatever its content, opens a dialog whose only button closes
            // the screen.
            gridOpenData.observe(this@ChangeBatteryActivity){
                ShowCustomDialogUtil.show(this@ChangeBatteryActivity, MessageVerifyDialog(this@ChangeBatteryActivity, "请取出电池，关闭舱门，重新扫码换电", "确认",
                        object : MessageVerifyDialog.MessageListener{
                            override fun rightOnClick() {
                                finish()
                            }
                        }
                    ))
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.kcObtainsPowerTv -> {
                showLoadingProgress()
                // Asks the cabinet to open a grid for this cabinet number; the reply arrives
                // through gridOpenData.
                viewModel.gridOpen(cabinetNumber)
            }
            R.id.phoneIconTv -> {
                ActionCallUtil.call(this)
            }
            R.id.rentalCompletedTv -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling both timers drops any queued poll or readiness check; cancelling a Timer that
        // is already cancelled does nothing.
        pollTimer.cancel()
        adPollTimer.cancel()
        super.onDestroy()
    }

    override fun onPageStateDone() {

    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "扫码换电"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener{
            finish()
        }
        viewBinding.kcObtainsPowerTv.setOnClickListener(this)
        viewBinding.phoneIconTv.setOnClickListener(this)
        viewBinding.rentalCompletedTv.setOnClickListener(this)
        cabinetNumber = intent.getStringExtra(CABINET_NUMBER)
        // A missing battery id reads as 0.
        val batteryId = intent.getIntExtra(BATTERY_ID,0)
        showLoadingProgress()
        viewModel.cabinetScan(cabinetNumber,batteryId)
        // Ads are set up after the scan request, each only when its flag (scanBn or chgPg) equals
        // 1; a null user or a null config turns both off.
        val isAdBnScan = BaseApplication.USER_INFO_DATA != null && BaseApplication.USER_INFO_DATA?.adConfig != null && BaseApplication.USER_INFO_DATA?.adConfig?.scanBn == 1
        if (isAdBnScan){
            initBannerAd()
        }
        val isChgPg = BaseApplication.USER_INFO_DATA != null && BaseApplication.USER_INFO_DATA?.adConfig != null && BaseApplication.USER_INFO_DATA?.adConfig?.chgPg == 1
        if (isChgPg){
            initInterstitialAd()
        }
    }

    override fun createViewBinding(): ActivityChangeBatteryBinding {
        return ActivityChangeBatteryBinding.inflate(layoutInflater)
    }
}
