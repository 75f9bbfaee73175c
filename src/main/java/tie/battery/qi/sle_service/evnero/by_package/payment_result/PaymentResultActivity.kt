/*
 * Shows the outcome of a payment for one of five business types and routes the user's next step.
 * Those types are package purchase, battery rental, renewal, power-bank voucher and coupon
 * purchase. A companion launcher packs the result into Intent extras; initPageData unpacks them,
 * and refreshPaymentViews picks sections, texts and button labels by type and success. Banner and
 * interstitial ads start according to the user's ad config. Clicks either navigate or start a
 * ViewModel request whose LiveData result, observed in initView, drives the next step. Voucher
 * checks lead to a battery lookup, a renewal dialog and a renewal order, while power-bank vouchers
 * are looked up, activated and followed by a mini-program prompt.
 */
package tie.battery.qi.sle_service.evnero.by_package.payment_result

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayVoucherMainItemBean
import tie.battery.library_common.bean.response.PowerBankVoucherDetailByOrderNoBean
import tie.battery.library_common.bean.response.PowerBankVoucherListByCityItemBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.MessageHaveTitleDialog
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.customview.PayRentSuccessDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.ActivityManager
import tie.battery.library_common.utils.AdvertisementUtils
import tie.battery.library_common.utils.NativeAdBannerCustomRender
import tie.battery.library_common.utils.NativeAdCustomRender
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityPaymentResultBinding
import tie.battery.qi.main.MainActivity
import tie.battery.qi.my.my_coupon.MyCouponActivity
import tie.battery.qi.my.my_order.fragment.order_info.OrderInfoActivity

/**
 * 支付结果页面
 */
class PaymentResultActivity : BaseActivity<ViewModel, ActivityPaymentResultBinding>(), View.OnClickListener {

    override var mActivityTag: String = "PaymentResultActivity"

    override fun getLoadTargetView(): View? = null

    override fun createViewBinding(): ActivityPaymentResultBinding {
        return ActivityPaymentResultBinding.inflate(layoutInflater)
    }

    /**
     * Subscribes to the ViewModel's result streams; each request started from a click or a dialog
     * reports back through one of these observers, which then continues the flow.
     */
    override fun initView() {
        // Result of viewModel.batteryInfo from checkVoucherAndPay; handleBatteryInfo chooses
        // between the renewal dialog and sending the user to the package flow.
        viewModel.batteryInfoData.observe(this) {
            handleBatteryInfo(it)
        }
        // Result of the renewal order placed from showBuyPackageDialog's confirm button.
        viewModel.renewalOrderWxResponseBean.observe(this) {
            handlePayInfo(it)
        }
        // Result of the cancel request sent by the left button on an unpaid rental or renewal.
        viewModel.orderCancelResult.observe(this) {
            handleCancelOrder(it)
        }
        // Activation result, the second step of the power-bank chain; it opens the mini-program
        // prompt.
        viewModel.powerBankVoucherActivateResult.observe(this) { t: EmptyResponseBean ->
            showMiniProgramDialog(t)
        }
        // Voucher detail fetched by the right button on a power-bank result; its order id feeds
        // the activation request.
        viewModel.powerBankVoucherDetailResult.observe(this) {
            handleVoucherDetail(it)
        }
    }

    private var businessType = PAYMENT_TYPE_BUY_PACKAGE // 0:购买套餐 1:租赁电池 2:续租套餐 3:充电宝抵扣卡 4:购买优惠券
    private var paySuccess = false // 是否支付成功
    /**
     * Sent as orderNo in the renewal request built by showBuyPackageDialog.
     */
    private var paySuccessOrderNo: String? = "" // 支付成功订单号
    private var payType = 1 // 1:微信支付 其他:支付宝支付
    /**
     * Shown with a 套餐卡 suffix; the renewal text splits it on '/' when it contains one.
     */
    private var selPackage: String? = "" // 选择的套餐
    /**
     * Rent and renew compare this to the exact string "0.00" to hide the amount row, so "0" or
     * "0.0" would not match.
     */
    private var totalAmount: String? = "" // 支付金额
    private var typeName: String? = "" // 电池类型名称
    private var batteryNum: String? = "" // 电池编号
    /**
     * Must be non-null for PAYMENT_TYPE_POWER_BANK, because the right button passes it with !!.
     */
    private var powerBankOrderNumber: String? = null // 充电宝订单编号
    /**
     * Stays 0 when the launcher sets no ORDER_ID, as startWithBatteryInfo and startWithPowerBank
     * do.
     */
    private var orderId: Int = 0 // 订单id
    /**
     * Non-null only when startWithBatteryInfo passes a battery; its presence decides the
     * buy-package labels and the right-button flow.
     */
    private var batteryInfo: BatteryInfoData? = null
    /**
     * The voucher just bought; its agent, city and battery type are checked against batteryInfo
     * before renewal is offered.
     */
    private var payVoucher: PayVoucherMainItemBean? = null
    /**
     * Read with !! in the power-bank branch of refreshPaymentViews, so the power-bank launch path
     * has to supply it.
     */
    private var powerBankVoucher: PowerBankVoucherListByCityItemBean? = null
    /**
     * Coupon details; its couponInfo is a comma-separated string read by position.
     */
    private var limitedTimeActivity: LimitedTimeActivityResponseBean? = null

    @SuppressLint("SetTextI18n")
    override fun initPageData(pageSavedInstanceState: Bundle?) {
        // Pushes this page onto the screen manager whose popAllActivityExceptOne(MainActivity)
        // calls are used for navigation below.
        ActivityManager.getScreenManager().pushActivity(this)

        // Every field comes from extras written by one of the companion launchers, so the key
        // strings here must match the ones used there.
        intent.apply {
            businessType = getIntExtra(BUSINESS_TYPE, PAYMENT_TYPE_BUY_PACKAGE)
            paySuccess = getBooleanExtra("payment_success", false)
            paySuccessOrderNo = getStringExtra("pay_success_order_no")
            payType = getIntExtra("pay_type", 1)
            selPackage = getStringExtra("sel_package")
            totalAmount = getStringExtra("total_amount")
            typeName = getStringExtra("type_name")
            batteryNum = getStringExtra("battery_num")
            powerBankOrderNumber = getStringExtra(POWER_BANK_ORDER_NUMBER)
            orderId = getIntExtra(ORDER_ID, 0)
            // API 33 added the class-typed getParcelableExtra and deprecated the untyped one; the
            // same version split is repeated for each Parcelable extra.
            payVoucher = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra("pay_voucher_main", PayVoucherMainItemBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra("pay_voucher_main")
            }
            batteryInfo = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra("battery_info_data", BatteryInfoData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra("battery_info_data")
            }
            powerBankVoucher =
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelableExtra(
                        "power_bank_voucher_item_bean",
                        PowerBankVoucherListByCityItemBean::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra("power_bank_voucher_item_bean")
                }
            limitedTimeActivity = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra(
                    "limited_time_activity_response_bean",
                    LimitedTimeActivityResponseBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra("limited_time_activity_response_bean")
            }
        }

        // Views are filled from the intent values just read, before the click listeners are
        // attached and before any ad starts.
        refreshPaymentViews()

        viewBinding.leftBtn.setOnClickListener(this@PaymentResultActivity)
        viewBinding.rightBtn.setOnClickListener(this@PaymentResultActivity)
        viewBinding.cancelBtn.setOnClickListener(this@PaymentResultActivity)
        viewBinding.infoTv.setOnClickListener(this@PaymentResultActivity)

        //广告初始化
        val pgStatus = BaseApplication.USER_INFO_DATA?.adConfig?.payPg == 1
        // pgStatus needs adConfig.payPg to equal 1; a null user info or config makes it false.
        // Power-bank results never load the interstitial.
        if (pgStatus && businessType != PAYMENT_TYPE_POWER_BANK) {
            initInterstitialAd()
        }
        // The banner loads for every business type whenever payBn equals 1.
        val bnStatus = BaseApplication.USER_INFO_DATA?.adConfig?.payBn == 1
        if (bnStatus) {
            initBannerAd()
        }
    }

    /**
     * days is a display label: "30天"-style text for month cards, or a price-and-days label such as
     * "29.90元/30天" built in handleBatteryInfo.
     */
    private fun showBuyPackageDialog(days: String) {
        val dialog = MessageHaveTitleDialog(
            this,
            "购买成功",
            "您确认使用${days}套餐卡为您已租的${batteryInfo?.largeTypeName}型号电池进行续租吗",
            "取消",
            "立即续租",
            object : MessageHaveTitleDialog.MessageListener {
                // Confirms renewal by building an order from the paid order number and the
                // battery's number, with payMethod 1 and authOrder 0. The reply arrives through
                // renewalOrderWxResponseBean and goes to handlePayInfo.
                override fun rightOnClick() {
                    val bodyBean = PlaceAnOrderOrderRequestBean.BodyBean(
                        orderNo = "$paySuccessOrderNo",
                        batteryNumber = batteryInfo?.number,
                        payMethod = 1,
                        authOrder = 0,
                    )
                    showLoadingProgress()
                    viewModel.renewalOrderWx(bodyBean)
                }

                // Cancel takes no further step, so the user stays on the result page.
                override fun leftOnClick() {

                }
            })
        ShowCustomDialogUtil.show(this, dialog)
    }

    /**
     * Creates the banner and sets its revenue, banner and source-status listeners before anything
     * loads. It then hands the view to addBannerToContainer, which attaches it and calls loadAd.
     */
    private fun initBannerAd() {
        // 1.初始化view
        bannerView = ATBannerView(this)

        // 2.设置广告收益回调监听
        bannerView!!.setAdRevenueListener(AdvertisementUtils.AdRevenueListenerImpl())

        // 3.设置横幅广告监听
        bannerView!!.setBannerAdListener(object : ATBannerExListener {
            override fun onBannerLoaded() {
                // The banner and its container become visible only once an ad has loaded, so a
                // failed load leaves the area as the layout defines it.
                bannerView!!.visibility = View.VISIBLE
                viewBinding.adviewContainer.visibility = View.VISIBLE
            }

            override fun onBannerFailed(adError: AdError) {}

            override fun onBannerAutoRefreshed(entity: ATAdInfo) {}

            override fun onBannerAutoRefreshFail(adError: AdError) {}

            override fun onBannerShow(entity: ATAdInfo) {}

            override fun onBannerClicked(entity: ATAdInfo) {}

            override fun onBannerClose(entity: ATAdInfo) {
                // Only the banner view is hidden on close; the container keeps its visibility and
                // height.
                bannerView?.visibility = View.GONE
            }

            override fun onDeeplinkCallback(isSuccess: Boolean, adInfo: ATAdInfo, value: Boolean) {

            }

            override fun onDownloadConfirm(
                context: Context,
                adInfo: ATAdInfo,
                networkConfirmInfo: ATNetworkConfirmInfo
            ) {
            }
        })

        // 4.设置广告源状态监听
        bannerView!!.setAdSourceStatusListener(AdvertisementUtils.ATAdSourceStatusListenerImpl())

        // 5.展示view到广告区域容器并加载广告
        addBannerToContainer()
    }

    /**
     * Adds the banner at full width and at the container's layout height, then loads it. Nothing
     * happens if initBannerAd has not created the view.
     */
    private fun addBannerToContainer() {
        if (bannerView != null) {
            viewBinding.adviewContainer.addView(
                bannerView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    viewBinding.adviewContainer.layoutParams.height
                )
            )
            loadBannerAd()
        }
    }
    /**
     * Created only in initBannerAd, which runs only when payBn is 1; the listener callbacks
     * dereference it with !!.
     */
    private var bannerView: ATBannerView? = null

    /**
     * Sets the renderer, placement, scenario and show config in that order before loadAd. The
     * scenario id given to entryAdScenario is the same one put into the show config.
     */
    private fun loadBannerAd() {
        val unitId = "YOUR_BANNER_PLACEMENT_ID"
        val scenarioId = "banner_ad_show_1"
        val showCustomExt = "banner_ad_show_custom_ext"
        // 1.设置自渲染广告参数
        bannerView!!.setNativeAdCustomRender(
            NativeAdBannerCustomRender(
                this,
                343f,
                96f
            )
        )
        // 2.设置广告位ID
        bannerView!!.setPlacementId(unitId)
        // 3.设置当前广告场景的标识
        ATBannerView.entryAdScenario(unitId, scenarioId)
        // 4.设置展示配置
        val atShowConfig = AdvertisementUtils.getATShowConfig(scenarioId, showCustomExt)
        atShowConfig.let {
            bannerView!!.setShowConfig(it)
        }
        // 5.加载广告
        bannerView!!.loadAd()
    }

    /**
     * Stays null unless initInterstitialAd ran, which needs payPg 1 and a non-power-bank result;
     * the timer task and showInterstitial dereference it with !!.
     */
    var mInterstitialAd: ATInterstitial? = null
    /**
     * One Timer per activity, cancelled once the ad shows or in onDestroy. A cancelled
     * java.util.Timer cannot accept new tasks, so this polling can start only once per instance.
     */
    val timer = Timer()

    //初始化插屏广告
    private fun initInterstitialAd() {
        // 1.初始化插屏广告位
        mInterstitialAd = ATInterstitial(this, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        // 2.设置广告收益回调监听
        mInterstitialAd!!.setAdRevenueListener(AdvertisementUtils.AdRevenueListenerImpl())
        // 3.设置插屏广告监听器
        mInterstitialAd!!.setAdListener(InterstitialAdListener())
        // 4.设置广告源状态监听
        mInterstitialAd!!.setAdSourceStatusListener(AdvertisementUtils.ATAdSourceStatusListenerImpl())
        // 5.设置自渲染广告参数
        mInterstitialAd!!.setNativeAdCustomRender(NativeAdCustomRender(this))
        // 6.加载广告
        mInterstitialAd!!.load()
        // 7.设置当前广告场景的标识
        ATInterstitial.entryAdScenario("YOUR_INTERSTITIAL_PLACEMENT_ID", "interstitial_ad_show_1")

        // 8.已就绪则直接展示，否则每500ms轮询一次，就绪后展示并停止轮询
        if (mInterstitialAd!!.checkAdStatus().isReady) {
            // An ad can already be ready right after load(); in that case it shows at once and no
            // timer task is scheduled.
            showInterstitial()
        } else {
            // Polls on the Timer's background thread with no initial delay and a 500 ms period.
            // For example, if the ad becomes ready at 1.2 s, the checks at 0, 500 and 1000 ms fail
            // and the one at 1500 ms shows the ad.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val adStatus = mInterstitialAd!!.checkAdStatus()
                    if (adStatus.isReady) {
                        // The show call needs the UI thread, so it is posted there; cancelling the
                        // timer right after stops further polls, so the ad is shown once.
                        runOnUiThread { showInterstitial() }
                        timer.cancel()
                    }
                }
            }, 0, 500)
        }
    }

    /**
     *
     * @return 插屏广告位Config
     */
    private fun buildShowConfig(): ATShowConfig {
        // The scenario id matches the one registered with ATInterstitial.entryAdScenario in
        // initInterstitialAd.
        val builder = ATShowConfig.Builder()
        builder.scenarioId("interstitial_ad_show_1")
        builder.showCustomExt("interstitial_ad_show_custom_ext")
        return builder.build()
    }

    private fun showInterstitial() {
        mInterstitialAd!!.show(this, buildShowConfig())
    }

    /**
     * Dispatches first by view id, then by businessType. The same button does different things per
     * type and success state, matching the labels set in refreshPaymentViews.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_btn -> {
                when (businessType) {
                    // Buy-package 完成 returns to MainActivity. On a failed payment this button is
                    // hidden, so it acts only after success.
                    PAYMENT_TYPE_BUY_PACKAGE -> ActivityManager.getScreenManager().popAllActivityExceptOne(
                        MainActivity::class.java
                    )

                    // Success returns to MainActivity. Failure cancels the unpaid order by
                    // orderId, and handleCancelOrder then shows a toast and closes the page.
                    PAYMENT_TYPE_RENT_BATTERY, PAYMENT_TYPE_RENEW_BATTERY -> {
                        if (paySuccess) {
                            ActivityManager.getScreenManager().popAllActivityExceptOne(
                                MainActivity::class.java
                            )
                        } else if (payType == 1) {
                            viewModel.orderCancel(orderId)
                        } else {
                            viewModel.orderCancel(orderId)
                        }
                    }

                    // Power-bank 暂不激活 and coupon 返回 only close this page and leave the stack below
                    // it as it is.
                    PAYMENT_TYPE_POWER_BANK -> {
                        finish()
                    }

                    PAYMENT_TYPE_BUY_A_COUPON -> {
                        finish()
                    }
                }
            }

            R.id.right_btn -> {
                when (businessType) {
                    PAYMENT_TYPE_BUY_PACKAGE -> {
                        // With a battery, the voucher can be applied to it right away. Without
                        // one, the go_package event is posted and the stack is cleared down to
                        // MainActivity.
                        if (batteryInfo != null) {
                            checkVoucherAndPay()
                        } else {
                            EventBus2.postEvent("go_package", "")
                            ActivityManager.getScreenManager().popAllActivityExceptOne(
                                MainActivity::class.java
                            )
                            finish()
                        }

                    }

                    PAYMENT_TYPE_RENT_BATTERY, PAYMENT_TYPE_RENEW_BATTERY -> {
                        // Success posts device_info for the battery-details view. Failure reopens
                        // the order page for orderId so the user can pay again. In both cases this
                        // page closes.
                        if (paySuccess) {
                            // 跳转到电池详情页面
                            EventBus2.postEvent("device_info", "")
                            finish()
                        } else {
                            // 重新支付
                            OrderInfoActivity.start(this, orderId, 0)
                            finish()
                        }
                    }

                    PAYMENT_TYPE_POWER_BANK -> {
                        // Starts the power-bank chain of voucher detail, then activation, then the
                        // mini-program prompt; powerBankOrderNumber must be set or the !! throws.
                        showLoadingProgress()
                        viewModel.powerBankVoucherDetailByOrderNo(powerBankOrderNumber!!)
                    }

                    PAYMENT_TYPE_BUY_A_COUPON -> {
                        MyCouponActivity.start(this)
                        finish()
                    }
                }
            }

            // cancelBtn is made visible only in the failure branches of buy-package, power-bank
            // and coupon; rent-battery has no case here, so a click does nothing for it.
            R.id.cancelBtn -> {
                // 返回首页
                when (businessType) {
                    PAYMENT_TYPE_BUY_PACKAGE, PAYMENT_TYPE_RENEW_BATTERY, PAYMENT_TYPE_POWER_BANK, PAYMENT_TYPE_BUY_A_COUPON -> {
                        ActivityManager.getScreenManager().popAllActivityExceptOne(
                            MainActivity::class.java
                        )
                        finish()
                    }
                }
            }

            R.id.info_tv -> {
                // Dialling applies only to a successful rental or renewal, whose info text ends
                // with the service number.
                if ((businessType == PAYMENT_TYPE_RENT_BATTERY || businessType == PAYMENT_TYPE_RENEW_BATTERY) && paySuccess) {
                    // 拨号
                    ActionCallUtil.call(this)
                }
            }


        }
    }

    /**
     * 校验套餐卡的适用范围，通过后查询电池信息
     */
    private fun checkVoucherAndPay() {
        // Runs only for a successful buy-package result that has a battery. The checks go in the
        // order agent, city, battery type. The first mismatch shows its dialog and returns, so at
        // most one dialog appears and no request is sent.
        if (businessType == PAYMENT_TYPE_BUY_PACKAGE && paySuccess && batteryInfo != null) {
            // 套餐卡限定代理商时，校验代理商是否一致
            if (payVoucher?.agentId != 0) {
                if (payVoucher!!.agentId != batteryInfo!!.agentId) {
                    val dialog = MessageVerifyDialog(
                        this,
                        content = "该套餐卡限${payVoucher?.agentName}使用",
                        rightText = "确认",
                        messageDialog = AgentLimitListener()
                    )
                    ShowCustomDialogUtil.show(this, dialog)
                    return
                }
            }
            val addressDetail = batteryInfo?.cityCode
            // The city codes must be equal; two null codes compare equal and pass.
            if (payVoucher?.cityCode != addressDetail) {
                val dialog = MessageVerifyDialog(
                    this,
                    content = "该套餐卡限${payVoucher?.cityName}使用",
                    rightText = "确认",
                    messageDialog = CityLimitListener()
                )
                ShowCustomDialogUtil.show(this, dialog)
                return
            }
            val largeTypeId = payVoucher?.largeTypeId
            val targetLargeTypeId = batteryInfo?.largeTypeId
            // The type ids are compared with != on nullable values, so two nulls pass and a single
            // null fails.
            if (largeTypeId != targetLargeTypeId) {
                val dialog = MessageVerifyDialog(
                    this,
                    content = "该套餐卡限${payVoucher?.largeTypeName}型号电池使用",
                    rightText = "确认",
                    messageDialog = LargeTypeLimitListener()
                )
                ShowCustomDialogUtil.show(this, dialog)
                return
            }
            // All checks passed, so fresh battery info is fetched by id; handleBatteryInfo
            // continues from the observer.
            showLoadingProgress()
            viewModel.batteryInfo("${batteryInfo?.id}")
        }
    }

    /**
     * Shown when the renewal response has no payData; the dialog's success callback clears the
     * stack down to MainActivity.
     */
    private fun showRentSuccessDialog() {
        val dialog = PayRentSuccessDialog(
            this,
            true,
            true,
            RentSuccessListener()
        )
        ShowCustomDialogUtil.show(this, dialog, false, true)
    }

    /**
     * Sets payment method, amounts and status icon first, then a per-type block that chooses
     * section visibility, texts and button labels. The left and right labels set here must stay in
     * step with the actions in onClick.
     */
    private fun refreshPaymentViews() {
        // 如果是微信支付，显示微信支付图标，否则显示支付宝支付图标
        if (1 == payType) {
            viewBinding.paymentMethodTv.text = "微信支付"
            viewBinding.paymentMethodImg.setImageResource(tie.battery.library_common.R.drawable.coupon_payment_method_wx)
        } else {
            viewBinding.paymentMethodTv.text = "支付宝支付"
            viewBinding.paymentMethodImg.setImageResource(tie.battery.library_common.R.drawable.coupon_payment_method_ali)
        }

        // 设置合计和支付金额
        viewBinding.totalAmountTv.text = totalAmount
        // totalAmount appears raw as the total and with a ￥ prefix as the payment amount; the
        // coupon branch later replaces the payment amount with salePrice in 元.
        viewBinding.paymentAmountTv.text = "￥$totalAmount"

        // 设置支付状态图标
        if (paySuccess) {
            viewBinding.payStatusImg.setImageResource(tie.battery.library_common.R.drawable.paymentresult_success)
        } else {
            viewBinding.payStatusImg.setImageResource(tie.battery.library_common.R.drawable.payment_resyte_failed)
        }

        // 根据businessType显示不同的ui
        when (businessType) {
            PAYMENT_TYPE_BUY_PACKAGE -> {
                viewBinding.thePurchasedPackageLeftTv.text =
                    getString(tie.battery.library_common.R.string.purchased_package)
                viewBinding.thePurchasedPackageTv.text = "${selPackage}套餐卡"

                if (paySuccess) {
                    viewBinding.payStatusTv.text = "支付成功"
                    // batteryInfo decides between offering renewal now (立即使用) and pointing to the
                    // asset list (立即查看); onClick makes the same split.
                    if (batteryInfo != null) {
                        viewBinding.leftBtn.text = "完成"
                        viewBinding.rightBtn.text = "立即使用"
                        viewBinding.infoTv.text =
                            "您已成功购买${selPackage}套餐卡\n是否立即为您已租的${batteryInfo?.largeTypeName}型号电池进行续租"
                    } else {
                        viewBinding.leftBtn.text = "完成"
                        viewBinding.rightBtn.text = "立即查看"
                        // 设置infoTv的文本
                        viewBinding.infoTv.text =
                            "您已成功购买" + selPackage + "套餐卡\n可前往【我的】-【我的资产】-【套餐卡】中查看"
                    }

                } else {
                    // On failure both action buttons are hidden and cancelBtn, which returns to
                    // MainActivity, takes their place.
                    viewBinding.payStatusTv.text = "支付失败"
                    viewBinding.leftBtn.visibility = View.GONE
                    viewBinding.rightBtn.visibility = View.GONE
                    viewBinding.cancelBtn.visibility = View.VISIBLE
                }
            }

            PAYMENT_TYPE_RENT_BATTERY -> {
                // Free rentals hide the payment block; the match is on the exact string "0.00".
                if (totalAmount == "0.00") {
                    viewBinding.payLayout.visibility = View.GONE
                }

                viewBinding.thePurchasedPackageLeftTv.text =
                    getString(tie.battery.library_common.R.string.battery_number)
                viewBinding.thePurchasedPackageTv.text = batteryNum

                if (paySuccess) {
                    viewBinding.payStatusTv.text = "租赁成功"
                    viewBinding.leftBtn.text = "完成"
                    viewBinding.rightBtn.text = "电池详情"
                    // 设置spannablestring的文本
                    val spannableString =
                        SpannableString("您已成功租赁" + typeName + "型号电池,请取走设备\n如有问题请联系400 1234 567")
                    // Colors the text from character index 30 to its end.
                    spannableString.setSpan(
                        ForegroundColorSpan(getColor(tie.battery.library_common.R.color.colorE8C792)),
                        30,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    viewBinding.infoTv.text = spannableString
                } else {
                    viewBinding.payStatusTv.text = "租赁失败"
                    viewBinding.leftBtn.text = "取消"
                    viewBinding.rightBtn.text = "重新支付"
                }
            }

            PAYMENT_TYPE_RENEW_BATTERY -> {
                if (totalAmount == "0.00") {
                    viewBinding.payLayout.visibility = View.GONE
                }
                // The status is set to success first and replaced in the failure branch below.
                viewBinding.payStatusTv.text = "续租成功"
                viewBinding.thePurchasedPackageLeftTv.text =
                    getString(tie.battery.library_common.R.string.purchased_package)
                viewBinding.thePurchasedPackageTv.text = selPackage + "套餐卡"
                if (paySuccess) {
                    // When the label contains '/', only its second part is shown as the duration.
                    // For example, "99元/30天" splits into ["99元", "30天"] and yields 续租30天; without
                    // '/', the whole label is repeated. Index 1 always exists once '/' is present.
                    if (selPackage != null && selPackage!!.contains("/")) {
                        // 设置spannablestring的文本
                        val spannableString =
                            SpannableString(
                                "您已成功使用$selPackage" +
                                        "套餐卡续租${
                                            selPackage!!.split("/")[1]
                                        }\n" + "如有问题请联系400 1234 567"
                            )
                        // The span starts at the fixed index 29 and runs to the end of the text.
                        spannableString.setSpan(
                            ForegroundColorSpan(getColor(tie.battery.library_common.R.color.color4E5969)),
                            29,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        viewBinding.infoTv.text = spannableString
                    } else {
                        // 设置spannablestring的文本
                        val spannableString =
                            SpannableString(
                                "您已成功使用$selPackage" +
                                        "套餐卡续租$selPackage" + "\n如有问题请联系400 1234 567"
                            )
                        spannableString.setSpan(
                            ForegroundColorSpan(getColor(tie.battery.library_common.R.color.color4E5969)),
                            29,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        viewBinding.infoTv.text = spannableString
                    }

                    viewBinding.leftBtn.text = "完成"
                    viewBinding.rightBtn.text = "电池详情"
                } else {
                    viewBinding.payStatusTv.text = "续租失败"
                    viewBinding.leftBtn.text = "取消"
                    viewBinding.rightBtn.text = "重新支付"
                }
            }

            PAYMENT_TYPE_POWER_BANK -> {
                // 设置seletedpackagelayout隐藏
                viewBinding.thePurchasedPackageLayout.visibility = View.GONE
                viewBinding.activationValidityPeriodLayout.visibility = View.VISIBLE
                viewBinding.numberOfDeductionsLayout.visibility = View.VISIBLE
                viewBinding.availableValidityPeriodLayout.visibility = View.VISIBLE
                viewBinding.deductionTimeLayout.visibility = View.VISIBLE
                // powerBankVoucher!! throws if the voucher from startWithPowerBank did not arrive.
                viewBinding.deductionTimeTv.text = "${powerBankVoucher!!.hours}小时/次"
                viewBinding.numberOfDeductionsTv.text = "不限"
                viewBinding.availableValidityPeriodTv.text = "激活后${powerBankVoucher!!.days}天内可用"
                // An expirationDays of 0 shows 不限; any other value, say 7, shows 购买后7天内激活可用.
                if (powerBankVoucher!!.expirationDays == 0) {
                    viewBinding.activationValidityPeriodTv.text = "不限"
                } else {
                    viewBinding.activationValidityPeriodTv.text =
                        "购买后${powerBankVoucher!!.expirationDays}天内激活可用"
                }
                if (paySuccess) {
                    viewBinding.payStatusTv.text = "支付成功"
                    viewBinding.infoTv.text =
                        "您已成功购买共享充电宝抵扣卡，是否立即激活并前往租借（注：必须使用与易行注册一致的手机号进行租借充电宝）"
                    viewBinding.leftBtn.text = "暂不激活"
                    viewBinding.rightBtn.text = "激活使用"
                } else {
                    viewBinding.payStatusTv.text = "支付失败"
                    viewBinding.leftBtn.visibility = View.GONE
                    viewBinding.rightBtn.visibility = View.GONE
                    viewBinding.cancelBtn.visibility = View.VISIBLE
                }

            }

            PAYMENT_TYPE_BUY_A_COUPON -> {
                // 设置seletedpackagelayout隐藏
                viewBinding.thePurchasedPackageLayout.visibility = View.GONE
                viewBinding.couponNameLayout.visibility = View.VISIBLE
                viewBinding.validityPeriodLayout.visibility = View.VISIBLE
                viewBinding.quantityLayout.visibility = View.VISIBLE
                viewBinding.fullReductionAmountLayout.visibility = View.VISIBLE

                viewBinding.paymentAmountTvLeft.text = "价格"
                viewBinding.couponNameTv.text = limitedTimeActivity?.couponName
                // couponInfo is split on commas: part 0 is shown as the reduction text and part 2
                // as the validity. Fewer than three parts makes get(2) throw, while a null
                // couponInfo only yields null. For example, "a,b,c" shows c here.
                viewBinding.validityPeriodTv.text = limitedTimeActivity?.couponInfo?.split(",")?.get(2)
                viewBinding.quantityTv.text = "${limitedTimeActivity?.count}张"
                // couponType 4 turns this row into a deposit-free count, where 0 reads 不限次 and 3
                // reads 3次.
                if (limitedTimeActivity?.couponType != 4) {
                    viewBinding.fullReductionAmountTv.text =
                        limitedTimeActivity?.couponInfo?.split(",")?.get(0)
                } else {
                    viewBinding.fullReductionAmountLeftTv.text = "免押次数"
                    if (limitedTimeActivity?.depositFreeCount == 0) {
                        viewBinding.fullReductionAmountTv.text = "不限次"
                    } else {
                        viewBinding.fullReductionAmountTv.text =
                            "${limitedTimeActivity?.depositFreeCount}次"
                    }
                }
                // Replaces the ￥totalAmount text set above with the coupon's salePrice in 元.
                viewBinding.paymentAmountTv.text = "${limitedTimeActivity?.salePrice}元"

                if (paySuccess) {
                    viewBinding.payStatusTv.text = "支付成功"
                    // The success text names the part-0 text for ordinary coupons and says 免押券 for
                    // type 4.
                    if (limitedTimeActivity?.couponType != 4) {
                        val couponInfoRaw = limitedTimeActivity?.couponInfo?.split(",")?.get(0)
                        viewBinding.infoTv.text =
                            "您已成功购买${limitedTimeActivity?.count}张${couponInfoRaw}优惠券"
                    } else {
                        viewBinding.infoTv.text =
                            "您已成功购买${limitedTimeActivity?.count}张免押券"
                    }
                    viewBinding.leftBtn.text = "返回"
                    viewBinding.rightBtn.text = "立即查看"
                } else {
                    viewBinding.payStatusTv.text = "支付失败"
                    viewBinding.leftBtn.visibility = View.GONE
                    viewBinding.rightBtn.visibility = View.GONE
                    viewBinding.cancelBtn.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Every cancel response delivered is treated as success: a toast is shown, then the page
     * closes.
     */
    private fun handleCancelOrder(res: EmptyResponseBean) {
        ToastUtil.showShort(this, "订单取消成功")
        finish()
    }

    /**
     * Only a response without payData ends the renewal here, by showing the rent-success dialog; a
     * response carrying payData leads to no action in this method.
     */
    private fun handlePayInfo(payBean: PayInfoResponseWxBean) {
        val payBeanWeb = payBean.payData
        if (payBeanWeb == null) {
            showRentSuccessDialog()
        }
    }

    /**
     * When payDeposit is false, the renewal dialog opens with a label built from the voucher. When
     * it is true, go_package is posted, the stack is cleared to MainActivity and this page closes.
     */
    private fun handleBatteryInfo(batteryInfo: BatteryInfoResponseBean?) {
        if (!batteryInfo!!.payDeposit) {
            // Type 1 uses only the days in the label; any other type also formats the price.
            val isMonthCard = payVoucher?.type == 1
            if (isMonthCard) {

                showBuyPackageDialog("${payVoucher?.days}天")
            } else {
                // A null price stops here with a toast, so the string "null" never reaches
                // BigDecimal.
                if (payVoucher?.price == null) {
                    ToastUtil.showLong(this, "套餐价格获取失败")
                    return
                }
                // Rounds HALF_UP to two places: 29.9 becomes "29.90" and 19.955 becomes "19.96",
                // giving labels like "29.90元/30天".
                val price = BigDecimal("${payVoucher?.price}").setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toString()
                showBuyPackageDialog(
                    price + "元/${payVoucher!!.days}天"
                )
            }
        }
        else {
            EventBus2.postEvent(
                "go_package", ""
            )
            ActivityManager.getScreenManager()
                .popAllActivityExceptOne(MainActivity::class.java)
            finish()
        }

    }


    /**
     * Second step of the power-bank chain: activates by the id of the order in the detail
     * response, and the activation result reaches showMiniProgramDialog.
     */
    private fun handleVoucherDetail(res: PowerBankVoucherDetailByOrderNoBean) {
        viewModel.powerBankVoucherActivate(res.order.id)
    }

    /**
     * MiniProgramDialogListener receives this activity so that either button can finish it.
     */
    private fun showMiniProgramDialog(res: EmptyResponseBean) {
        val dialog = MessageDialog(
            this,
            "您已成功激活共享充电宝租借抵扣卡，是否立即前往租借共享充电宝（注：必须使用与易行注册一致的手机号进行租借充电宝）?",
            "暂不需要",
            "前往租借",
            MiniProgramDialogListener(this)
        )
        ShowCustomDialogUtil.show(this, dialog)
    }

    override fun onPageStateDone() {

    }

    /**
     * The timer is cancelled first so that a pending readiness poll cannot try to show the ad on a
     * destroyed activity.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Launchers for each business type. Each one writes only the extras its branch of
     * refreshPaymentViews reads, and does nothing for a null context. The key strings match those
     * read in initPageData, some through the constants below.
     */
    companion object PaymentResultLauncher {

        const val BUSINESS_TYPE = "business_type"
        const val PAY_TYPE = "pay_type"
        const val SEL_PACKAGE = "sel_package"
        const val POWER_BANK_ORDER_NUMBER = "power_bank_order_number"
        const val ORDER_ID = "order_id"
        const val TOTAL_AMOUNT = "total_amount"
        /**
         * Business type codes that callers pass as paymentType; initPageData, refreshPaymentViews
         * and onClick compare against them.
         */
        const val PAYMENT_TYPE_BUY_PACKAGE = 0
        const val PAYMENT_TYPE_RENT_BATTERY = 1
        const val PAYMENT_TYPE_RENEW_BATTERY = 2
        const val PAYMENT_TYPE_POWER_BANK = 3
        const val PAYMENT_TYPE_BUY_A_COUPON = 4

        /**
         * batteryInfo may be null, which switches the buy-package result to the asset-list path.
         */
        fun startWithBatteryInfo(
            context: Context?,
            paymentType: Int,
            paySuccess: Boolean,
            batteryInfo: BatteryInfoData?,
            largeTypeListItemBean: PayVoucherMainItemBean,
            paySuccessOrderNo: String,
            payType: Int, totalAmount: String, selPackage: String,
        ) {
            if (context != null) {
                val intent = Intent(context, PaymentResultActivity::class.java)
                intent.putExtra(BUSINESS_TYPE, paymentType)
                intent.putExtra("payment_success", paySuccess)
                intent.putExtra("battery_info_data", batteryInfo)
                intent.putExtra("pay_voucher_main", largeTypeListItemBean)
                intent.putExtra("pay_success_order_no", paySuccessOrderNo)
                intent.putExtra("pay_type", payType)
                intent.putExtra("total_amount", totalAmount)
                intent.putExtra("sel_package", selPackage)
                context.startActivity(intent)
            }
        }

        /**
         * Carries sel_package, type_name and the order id, but no battery_num.
         */
        fun startWithPackage(
            context: Context?,
            paymentType: Int,
            selPackage: String,
            paySuccess: Boolean,
            typeName: String,
            payType: Int,
            totalAmount: String,
            orderId: Int,
        ) {
            if (context != null) {
                val intent = Intent(context, PaymentResultActivity::class.java)
                intent.putExtra(BUSINESS_TYPE, paymentType)
                intent.putExtra("payment_success", paySuccess)
                intent.putExtra("type_name", typeName)
                intent.putExtra("pay_type", payType)
                intent.putExtra("total_amount", totalAmount)
                intent.putExtra(ORDER_ID, orderId)
                intent.putExtra("sel_package", selPackage)
                context.startActivity(intent)

            }
        }

        /**
         * Carries battery_num for the rental branch's battery-number row; sel_package is not set.
         */
        fun startWithBatteryNum(
            context: Context?,
            paymentType: Int,
            batteryNum: String?,
            paySuccess: Boolean,
            typeName: String,
            payType: Int,
            totalAmount: String,
            orderId: Int,
        ) {
            if (context != null) {
                val intent = Intent(context, PaymentResultActivity::class.java)
                intent.putExtra(BUSINESS_TYPE, paymentType)
                intent.putExtra("payment_success", paySuccess)
                intent.putExtra("battery_num", batteryNum)
                intent.putExtra("type_name", typeName)
                intent.putExtra("pay_type", payType)
                intent.putExtra("total_amount", totalAmount)
                intent.putExtra(ORDER_ID, orderId)
                context.startActivity(intent)
            }
        }

        /**
         * Supplies the order number and the voucher that the power-bank branch dereferences with
         * !!.
         */
        fun startWithPowerBank(
            context: Context?,
            paymentType: Int,
            paySuccess: Boolean,
            payType: Int,
            totalAmount: String,
            orderNumber: String,
            powerBankVoucherListByCityItemBean: PowerBankVoucherListByCityItemBean,
        ) {
            if (context != null) {
                val intent = Intent(context, PaymentResultActivity::class.java)
                intent.putExtra(BUSINESS_TYPE, paymentType)
                intent.putExtra("payment_success", paySuccess)
                intent.putExtra("pay_type", payType)
                intent.putExtra("total_amount", totalAmount)
                intent.putExtra(POWER_BANK_ORDER_NUMBER, orderNumber)
                intent.putExtra("power_bank_voucher_item_bean", powerBankVoucherListByCityItemBean)
                context.startActivity(intent)
            }
        }

        /**
         * Supplies the limited-time activity bean that the coupon branch reads.
         */
        fun startWithCoupon(
            context: Context?,
            paymentType: Int,
            paySuccess: Boolean,
            payType: Int,
            totalAmount: String,
            limitedTimeActivityResponseBean: LimitedTimeActivityResponseBean,
        ) {
            if (context != null) {
                val intent = Intent(context, PaymentResultActivity::class.java)
                intent.putExtra(BUSINESS_TYPE, paymentType)
                intent.putExtra("payment_success", paySuccess)
                intent.putExtra("pay_type", payType)
                intent.putExtra("total_amount", totalAmount)
                intent.putExtra(
                    "limited_time_activity_response_bean",
                    limitedTimeActivityResponseBean
                )
                context.startActivity(intent)
            }
        }

    }

}
