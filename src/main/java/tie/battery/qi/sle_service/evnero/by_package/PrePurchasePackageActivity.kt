/*
 * Screen for buying a package card for one battery type in one city. It loads the offered
 * packages, sorts them into three grids by category, picks a default, fetches matching coupons for
 * that choice and shows the resulting price and detail card. Tapping a package in any grid clears
 * the selection in all three, fetches coupons again and redraws the price. Payment first checks
 * the real-name status and the agreement checkbox, then creates a WeChat or Alipay order through
 * the view model. For orders whose ifCode is "huifu", the order state is polled until the view
 * model reports state 2, and polling is stopped again on destroy.
 */
package tie.battery.qi.sle_service.evnero.by_package

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventBus2
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.LargeTypeListItemBean
import tie.battery.library_common.bean.response.PayVoucherMainItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.customview.SelectCouponBottomDialog
import tie.battery.library_common.utils.ActivityManager
import tie.battery.library_common.utils.AliPayQueryPollingController
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityByPackageBinding
import tie.battery.qi.my.real_name.RealNameActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

class PrePurchasePackageActivity :
    BaseActivity<ViewModel, ActivityByPackageBinding>(),
    View.OnClickListener {

    /**
     * Backing value for the mActivityTag override near the end of the class.
     */
    private var activityTag: String = "ByPackageActivity"
    private lateinit var helper: QuickAdapterHelper
    private var unlimitedAdapter: RvAdapter? = null
    private var limitedTimeAdapter: RvAdapter? = null
    private var newPersonAdapter: RvAdapter? = null
    private val unlimitedPackages = mutableListOf<PayVoucherMainItemBean>()
    private val limitedTimePackages = mutableListOf<PayVoucherMainItemBean>()
    private val newPersonPackages = mutableListOf<PayVoucherMainItemBean>()
    private val coupons = mutableListOf<CouponResponseItemBean>()
    /**
     * Coupon currently applied to the price; it is reset to null whenever coupons are fetched
     * again for a new package.
     */
    private var selectedCoupon: CouponResponseItemBean? = null
    /**
     * Package currently chosen in any of the three grids; the price, the detail card, coupon
     * matching, order creation and the result screen all read it.
     */
    private var selectedPackage: PayVoucherMainItemBean? = null
    private var largeTypeListItem: LargeTypeListItemBean? = null
    private var cityCode: String = ""
    private var authStatus: Int = 0
    private var realNameLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * 1 for WeChat, 2 for Alipay; choosePayType sets it and goToPaymentResult forwards it.
     */
    private var payType = 1
    private var selectedBatteryInfo: BatteryInfoData? = null
    /**
     * Order number from the latest order response; it is used both for polling and for the result
     * screen.
     */
    private var orderNo = ""
    /**
     * Passed with a 3000 ms interval to the polling controller in startAliPolling.
     */
    private val maxPollTimes = 20

    companion object {
        const val LARGE_TYPE_LIST_ITEM_BEAN = "largeTypeListItemBean"
        const val IS_AUTH = "isAuth"
        /**
         * Does nothing when context is null; the three values travel as intent extras that
         * initPageData reads back.
         */
        fun start(
            context: Context?,
            cityCode: String,
            largeTypeListItemBean: LargeTypeListItemBean,
            isAuth: Int
        ) {
            context?.let {
                val intent = Intent(context, PrePurchasePackageActivity::class.java)
                intent.putExtra("city_code", cityCode)
                intent.putExtra(LARGE_TYPE_LIST_ITEM_BEAN, largeTypeListItemBean)
                intent.putExtra(IS_AUTH, isAuth)
                context.startActivity(intent)
            }
        }
    }

    override fun createViewBinding(): ActivityByPackageBinding {
        return ActivityByPackageBinding.inflate(layoutInflater)
    }

    override fun onPageStateDone() {

    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun initView() {
        // The count text is written first and then replaced by the first coupon's name when the
        // list is not empty, so a fresh match always applies its first coupon automatically.
        viewModel.couponResponseItemResponseBean.observe(this) {
            viewBinding.couponTv.text = "${it.size}张可用"
            if (it.isNotEmpty()) {
                it[0].sel = true
                selectedCoupon = it[0]
                viewBinding.couponTv.text = it[0].name
                setCouponTvRightIcon(true)
                updatePriceViews()
            }
            // Matches accumulate here; loadCouponList clears the list before each request, so it
            // holds only the latest match.
            coupons.addAll(it)
        }
        // An empty response leaves the grids and the selection as they were.
        viewModel.payVoucherMainLiveData.observe(this) {
            if (it.list.isEmpty()) {
                return@observe
            }
            // 分类列表并按category分配到对应的列表
            // 1无限充电流量包 3新人专属 2限时特惠
            it.list.forEach { item ->
                when (item.category) {
                    1 -> unlimitedPackages.add(item)
                    2 -> limitedTimePackages.add(item)
                    3 -> newPersonPackages.add(item)
                }
            }
            // Decides the default package by priority: new-person first, then limited-time, then
            // unlimited. With only limited-time and unlimited packages, for example, the first
            // limited-time package is selected.
            var isSel = false
            // 更新UI
            if (newPersonPackages.isNotEmpty()) {
                viewBinding.newPersonLayout.visibility = View.VISIBLE
                newPersonPackages[0].sel = true
                selectedPackage = newPersonPackages[0]
                newPersonAdapter?.submitList(newPersonPackages)
                isSel = true
            }
            if (limitedTimePackages.isNotEmpty()) {
                viewBinding.aLimitedTimeSpecialLayout.visibility = View.VISIBLE
                if (!isSel) {
                    limitedTimePackages[0].sel = true
                    selectedPackage = limitedTimePackages[0]
                    isSel = true
                }
                limitedTimeAdapter?.submitList(limitedTimePackages)
            }
            if (unlimitedPackages.isNotEmpty()) {
                if (!isSel) {
                    unlimitedPackages[0].sel = true
                    selectedPackage = unlimitedPackages[0]
                }
                unlimitedAdapter?.submitList(unlimitedPackages)
            }
            // Runs only after a default is chosen, because loadCouponList dereferences
            // selectedPackage.
            loadCouponList()
            updatePriceViews()
            updatePackageCard()
        }
        // For "huifu" the V3 WeChat path is paired with order-state polling; otherwise the outcome
        // arrives through the "wx_pay_success" event registered in initPageData.
        viewModel.payInfoResponseBeanWx.observe(this) {
            orderNo = it.orderNo
            if (it.ifCode == "huifu") {
                PayUtil.startWXPayV3(this, orderNo)
                startAliPolling()
            } else {
                PayUtil.startWXPay(it.payData!!)
            }
        }
        // For "huifu" the payData is opened as a URI in a view intent and completion is detected
        // by polling; otherwise the Alipay callback reports the outcome directly.
        viewModel.payInfoResponseBeanAli.observe(this) {
            orderNo = it.orderNo
            if (it.ifCode.equals("huifu")) {
                startAliPolling()
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(it?.payData))
                startActivity(intent)
            } else
            PayUtil.startAliPay(
                it.payData!!,
                this,
                object : PayUtil.CallBack {
                    override fun paySuccess(success: Boolean, msg: String) {
                        goToPaymentResult(success)
                        if (!success) {
                            ToastUtil.showShort(this@PrePurchasePackageActivity, msg)
                        }
                    }
                }
            )
        }

        // Keeps the first battery of the list, or null when it is empty, to pass on to the result
        // screen.
        viewModel.batteryListLiveData.observe(this) {
            selectedBatteryInfo =
                if (it.pageResult.dataList.isEmpty()) null else it.pageResult.dataList[0]
        }

        // State 2 is handled as paid: polling stops and the success result screen opens.
        viewModel.queryStateLiveData.observe(this) {
            if (it.state?.toInt() == 2) {
                stopAliPolling()
                goToPaymentResult(true)
            }
        }
    }

    /**
     * Computes price minus coupon discount and writes it to two views that goToPaymentResult later
     * reads back as text. For example, a price of 30 and a discount of 5 show "25.00元/<days>天" and
     * "25.00". It returns without changing anything when no package is selected.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePriceViews() {
        val selectedPor = selectedPackage ?: return
        val finalAmount: BigDecimal = if (selectedCoupon != null) {
            BigDecimal(
                selectedPor.price!! - selectedCoupon?.discountAmount!!
            )
        } else {
                BigDecimal(selectedPor.price.toString())
        }
        val finalAmountStr = finalAmount.setScale(2, RoundingMode.HALF_UP)
        viewBinding.selectedPackageTv.text = "${finalAmountStr}元/${selectedPor.days}天"
        viewBinding.totalTv.text = finalAmountStr.toString()
    }

    /**
     * Resets the coupon text, icon, list and selection before asking the view model for coupons
     * that match the selected package's category, city and price; the reply lands in the coupon
     * observer in initView. It needs largeTypeListItem and selectedPackage to be non-null.
     */
    private fun loadCouponList() {
        showLoadingProgress()
        viewBinding.couponTv.text = "暂无可用"
        setCouponTvRightIcon(false)
        coupons.clear()
        selectedCoupon = null
        viewModel.matchFreeRent(
            largeTypeListItem!!.id!!,
            selectedPackage!!.category!!,
            cityCode,
            selectedPackage?.price!!
        )
    }

    /**
     * Attaches a click handler that keeps exactly one package selected across all three grids,
     * then wraps the adapter with a trailing load-state helper in a three-column grid.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecycler(
        recyclerView: RecyclerView,
        adapter: RvAdapter?
    ) {
        if (adapter != null) {
            // The handler dereferences all three adapters, so all of them must exist before any
            // item can be clicked; initPageData creates them before calling this.
            adapter.setOnItemClickListener { _, _, position ->
                unlimitedAdapter!!.items.forEach { item ->
                    item.sel = false
                }
                limitedTimeAdapter!!.items.forEach { item ->
                    item.sel = false
                }
                newPersonAdapter!!.items.forEach { item ->
                    item.sel = false
                }
                // Picks the branch by comparing the clicked adapter with the three fields. It
                // refreshes the other two grids, marks the tapped item and then refreshes its own
                // grid.
                when (adapter) {
                    unlimitedAdapter -> {
                        newPersonAdapter?.notifyDataSetChanged()
                        limitedTimeAdapter?.notifyDataSetChanged()
                        unlimitedAdapter!!.items[position].sel = true
                        selectedPackage = unlimitedAdapter!!.items[position]
                        unlimitedAdapter?.notifyDataSetChanged()
                    }

                    newPersonAdapter -> {
                        unlimitedAdapter?.notifyDataSetChanged()
                        limitedTimeAdapter?.notifyDataSetChanged()
                        newPersonAdapter!!.items[position].sel = true
                        selectedPackage = newPersonAdapter!!.items[position]
                        newPersonAdapter?.notifyDataSetChanged()
                    }

                    limitedTimeAdapter -> {
                        unlimitedAdapter?.notifyDataSetChanged()
                        newPersonAdapter?.notifyDataSetChanged()
                        limitedTimeAdapter!!.items[position].sel = true
                        selectedPackage = limitedTimeAdapter!!.items[position]
                        limitedTimeAdapter?.notifyDataSetChanged()
                    }
                }
                // A new package invalidates the old coupon match, so coupons are fetched again
                // before the price and the card are redrawn.
                loadCouponList()
                updatePriceViews()
                updatePackageCard()
            }
        }
        val manager = GridLayoutManager(applicationContext, 3)
        recyclerView.layoutManager = manager
        // Reassigned on every call, so after initPageData it holds the helper for the last grid
        // set up. Each RecyclerView gets its own helper's wrapped adapter.
        helper =
            QuickAdapterHelper.Builder(adapter!!)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {

                    }

                    override fun onFailRetry() {

                    }

                    override fun isAllowLoading(): Boolean {
                        return true
                    }
                }).build()
        recyclerView.adapter = helper.adapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.service_agreement_tv -> {
                WebViewActivity.start(
                    this,
                    "https://www.provider.example/privacy/member.html",
                    getString(tie.battery.library_common.R.string.hf_service_agreement)
                )
            }

            R.id.immediate_payment_btn -> {
                // Statuses 0 and 3 send the user to real-name verification instead of payment; the
                // launcher's result sets the status to 1.
                if (authStatus == 0 || authStatus == 3) {
                    val messageDialog = MessageDialog(
                        this,
                        "您还未实名认证,请先进行实名认证",
                        "取消",
                        "实名认证",
                        object : MessageDialog.MessageListener {
                            override fun leftOnClick() {
                            }

                            override fun rightOnClick() {
                                RealNameActivity.startForResult(this@PrePurchasePackageActivity, realNameLauncher!!)
                            }
                        }
                    )
                    ShowCustomDialogUtil.show(this, messageDialog)
                } else {
                    choosePayType()
                }
            }      //支付类型选择

            R.id.coupon_layout -> {
                // A toast is shown instead of the dialog when no coupon matched.
                if (coupons.isEmpty()) {
                    ToastUtil.showShort(this, "暂无可用优惠券")
                    return
                }
                val selectCouponBottomDialog =
                    SelectCouponBottomDialog(this, coupons, object : SelectCouponBottomDialog.CallBack {
                        override fun call(couponResponseItemBean: CouponResponseItemBean?) {
                            if (couponResponseItemBean != null) {
                                // Only the chosen coupon keeps sel set, so the dialog shows a
                                // single selection the next time it opens.
                                coupons.forEach { bean ->
                                    bean.sel = bean.id == couponResponseItemBean.id
                                }

                                selectedCoupon = couponResponseItemBean
                                viewBinding.couponTv.text = couponResponseItemBean.name

                                updatePriceViews()
                            } else {
                                // Clearing the coupon restores the "N张可用" text and the full price.
                                selectedCoupon = null
                                viewBinding.couponTv.text =  "${coupons.size}张可用"
                                updatePriceViews()
                            }
                        }
                    })
                ShowCustomDialogUtil.show(this, selectCouponBottomDialog, false, true)
            }//优惠券

            R.id.user_notice_energy_tv,
            R.id.energyGuideTv -> {
                WebViewActivity.start(this, GlobalConstant.ENERGY_GUIDE, "能量指南")
            }//能量指南
        }
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        ActivityManager.getScreenManager().pushActivity(this@PrePurchasePackageActivity)
        // Delivers the WeChat payment outcome for the non-"huifu" path to the result screen.
        EventBus2.observe<Boolean>(this, "wx_pay_success") {
            goToPaymentResult(it)
        }
        viewBinding.titleLayout.titleTv.text =
            getString(tie.battery.library_common.R.string.purchase_package)
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // 设置能量描述
        viewBinding.packageCardDetailsLayout.energyDescriptionTv.text =
            BaseApplication.ENERGY_DESCRIPTION
        // Each adapter receives its category number, matching the grouping in the package
        // observer.
        unlimitedAdapter = RvAdapter(1)
        newPersonAdapter = RvAdapter(3)
        limitedTimeAdapter = RvAdapter(2)
        setupRecycler(viewBinding.unlimitedPowerChangePackageRv, unlimitedAdapter)
        setupRecycler(viewBinding.newPersonRv, newPersonAdapter)
        setupRecycler(viewBinding.aLimitedTimeSpecialRv, limitedTimeAdapter)
        viewBinding.serviceAgreementTv.apply {
            setOnClickListener(this@PrePurchasePackageActivity)
        }
        viewBinding.immediatePaymentBtn.apply {
            setOnClickListener(this@PrePurchasePackageActivity)
        }
        viewBinding.couponLayout.apply {
            setOnClickListener(this@PrePurchasePackageActivity)
        }
        viewBinding.packageCardDetailsLayout.energyGuideTv.apply {
            setOnClickListener(this@PrePurchasePackageActivity)
        }
        // API 33 and above use the typed getParcelableExtra overload; older versions fall back to
        // the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            largeTypeListItem = intent?.getParcelableExtra(
                LARGE_TYPE_LIST_ITEM_BEAN,
                LargeTypeListItemBean::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            largeTypeListItem =
                intent?.getParcelableExtra(LARGE_TYPE_LIST_ITEM_BEAN)
        }
        viewBinding.batteryTypeTv.text = largeTypeListItem?.name
        authStatus = intent?.getIntExtra(IS_AUTH, 0) ?: 0
        cityCode = intent?.getStringExtra("city_code").toString()
        // 将末尾的 "能量指南" 字样设为蓝色
        val userNoticeTextView = viewBinding.userNoticeEnergyTv
        val userNoticeText =
            "套餐卡明细中含有套内能量值的套餐卡，会根据每次换出电量进行扣减，详情请请见 能量指南；"
        val spannableString = SpannableString(userNoticeText)

// 找到 "能量指南" 的索引位置
        val startIndex = userNoticeText.length - 5 // "能量指南"的起始索引
        val endIndex = userNoticeText.length // "能量指南"的结束索引

// 设置 "能量指南" 的颜色为蓝色
        spannableString.setSpan(
            ForegroundColorSpan(getColor(tie.battery.library_common.R.color.color447afe)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// 设置 TextView 的文本
        userNoticeTextView.setText(spannableString)
        viewBinding.userNoticeEnergyTv.apply {
            setOnClickListener(this@PrePurchasePackageActivity)
        }
        // Packages are requested only when a city code arrived, and largeTypeListItem must carry
        // an id.
        if (cityCode.isNotEmpty()) {
            showLoadingProgress()
            viewModel.loadPayVoucherMainList(cityCode, largeTypeListItem!!.id!!)
        }
        // The real-name dialog uses this launcher; a RESULT_OK return marks the user as verified,
        // so the next tap on pay goes to choosePayType.
        realNameLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    authStatus = 1
                }
            }
        // Fetched once so the result screen can receive a battery.
        viewModel.fetchBatteryList()
    }

    @SuppressLint("SetTextI18n")
    private fun updatePackageCard() {
        val selectedPackageCard = selectedPackage
        if (selectedPackageCard == null || selectedPackageCard.payVoucherEnergy == null) {
            viewBinding.packageCardDetailsLayout.layout.visibility = View.GONE
            return
        }
        viewBinding.packageCardDetailsLayout.layout.visibility = View.VISIBLE

        // Splits the price's string form on the dot to test the fraction. For example, "99.0"
        // shows "99元" and "99.5" shows "99.50元". It relies on that form containing a dot.
        val price = selectedPackageCard.price.toString().split(".")

        if (price[1].toInt() == 0) {
            viewBinding.packageCardDetailsLayout.packageCardPriceTv.text = price[0] + "元"
        } else {
            val money = BigDecimal(selectedPackageCard.price.toString())
            val moneyStr = money.setScale(2, RoundingMode.HALF_UP)
            viewBinding.packageCardDetailsLayout.packageCardPriceTv.text = moneyStr.toString() + "元"
        }

        viewBinding.packageCardDetailsLayout.packageCardDayTv.text =
            selectedPackageCard.days.toString() + "天"

        // For a package with storage enabled, a minimum of 3 days, 2 free days and a daily price
        // of 1.5, the rule reads "3天起存,前2天免费,1.50元/天". A null daily price shows 0.
        if (selectedPackageCard.tempStorageSw == true) {
            val str = selectedPackageCard.tempStorageDailyPrice?.let {
                BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
            }
            viewBinding.packageCardDetailsLayout.storageRulesTv.text =
                "${selectedPackageCard.tempStorageMinimumDays}天起存,前${selectedPackageCard.tempStorageFreeDays}天免费,${str
                    ?: 0}元/天"
        } else {
            viewBinding.packageCardDetailsLayout.storageRulesTv.text = "不支持寄存"
        }

        viewBinding.packageCardDetailsLayout.internalEnergyTv.text =
            BigDecimal(selectedPackageCard.payVoucherEnergy.toString()).setScale(
                2,
                RoundingMode.HALF_UP
            ).toString() + "能量点"
        // When there is no kWh value, a dash placeholder is shown instead.
        if (selectedPackageCard.electricityKwh != null) {
            viewBinding.packageCardDetailsLayout.powerOutputTv.text =
                "${selectedPackageCard.electricityKwh}kWh"
        } else {
            viewBinding.packageCardDetailsLayout.powerOutputTv.text = "— —"
        }
    }

    /**
     * Requires the agreement checkbox, then lets the user pick WeChat or Alipay and creates the
     * order for the selected package. With no coupon, selectedCoupon?.id.toString() passes the
     * text "null" as the coupon id.
     */
    private fun choosePayType() {
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请确认并同意星源出行换电服务协议")
            return
        }
        val payTypeSelDialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
            override fun call(type: String) {
                if ("wx_pay" == type) {
                    payType = 1
                    viewModel.createWxOrder(selectedPackage!!.id!!,selectedCoupon?.id.toString())
                } else {
                    payType = 2
                    viewModel.createAliOrder(selectedPackage!!.id!!,selectedCoupon?.id.toString())
                }
            }
        })
        ShowCustomDialogUtil.show(this, payTypeSelDialog, false, true)
    }

    /**
     * Shows the right arrow only while a coupon is applied.
     */
    private fun setCouponTvRightIcon(show: Boolean) {
        if (show) {
            viewBinding.couponTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.rightarrow),
                null
            )
        } else {
            viewBinding.couponTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override var mActivityTag: String
        get() = activityTag
        set(value) {
            activityTag = value
        }

    /**
     * Opens the result screen with the selected package, order number, pay type and the two price
     * texts as currently displayed, then closes this screen. It needs selectedPackage to be
     * non-null.
     */
    private fun goToPaymentResult(success: Boolean) {
        PaymentResultActivity.startWithBatteryInfo(
            this,
            0,
            success,
            selectedBatteryInfo,
            selectedPackage!!,
            orderNo,
            payType,
            viewBinding.totalTv.text.toString(),
            viewBinding.selectedPackageTv.text.toString()
        )
        finish()
    }

    /**
     * Stops any running poll so that no further order-state queries go out after the screen is
     * gone.
     */
    override fun onDestroy() {
        stopAliPolling()
        super.onDestroy()
    }

    /**
     * Polling is keyed by this class's name, the same key stopAliPolling uses. Each tick asks the
     * view model for the order's state, and the queryStateLiveData observer reacts to the reply.
     */
    private fun startAliPolling() {
        AliPayQueryPollingController.start(
            PrePurchasePackageActivity::class.java.name,
            orderNo,
            maxPollTimes,
            3000L,
            { orderNo ->
                viewModel.queryOrderState(orderNo)
            }
        )
    }

    private fun stopAliPolling() {
        AliPayQueryPollingController.stop(PrePurchasePackageActivity::class.java.name)
    }
}
