/*
 * Lets the user choose a rental package for the battery in the ScanRentResponseItemBean extra,
 * apply coupons, pick between the zhi_ma route and a paid deposit, and pay. The package can come
 * from the new-person, limited-time or unlimited grids, or be an already purchased card.
 * initPageData sends the package and deposit-coupon requests, and the LiveData observers in
 * initView turn each response into selection state held in the fields. Selection changes go
 * through clearSelections, resetCoupons, updateSelectedPackageText, updateTotalPrice and
 * refreshPackageDetails so the labels and total stay in step. Paying has two stages: a grid
 * package is paid first and its orderNo kept, then placeOrderOrPay creates the deposit order, and
 * that payment's outcome opens PaymentResultActivity.
 */
package tie.battery.qi.scan.battery_rental

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.bean.response.PayVoucherMainItemBean
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.customview.SelectCouponBottomDialog
import tie.battery.library_common.customview.SelectPackageBottomDialog
import tie.battery.library_common.utils.AliPayQueryPollingController
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityBatteryRentBinding
import tie.battery.qi.my.my_order.fragment.order_info.OrderInfoActivity
import tie.battery.qi.sle_service.evnero.by_package.RvAdapter
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

/**
 * Every server request goes through viewModel, and replies reach this screen only through the
 * observers registered in initView, so state changes happen there and in click callbacks.
 */
class BatteryRentalActivity :
    BaseActivity<ViewModel, ActivityBatteryRentBinding>(),
    View.OnClickListener {

    /**
     * Intent extra keys shared by launch and initPageData.
     */
    companion object {
        const val BATTERY_NUM = "battery_num"
        const val TYPE_NAME = "type_name"
        const val PACKAGE_ID = "package_id"
        const val ITEM_BEAN = "item_bean"
        /**
         * Does nothing when context is null. The city code travels under a literal key rather than
         * one of the constants, so initPageData must read it with the same literal.
         */
        fun launch(
            context: Context?, scanRentResponseItemBean: ScanRentResponseItemBean, cityCode: String,
            packageId: Int,
            batteryNum: String,
            typeName: String,
        ) {
            if (context != null) {
                val intent = Intent(context, BatteryRentalActivity::class.java)
                intent.putExtra(ITEM_BEAN, scanRentResponseItemBean)
                intent.putExtra("city_code", cityCode)
                intent.putExtra(PACKAGE_ID, packageId)
                intent.putExtra(BATTERY_NUM, batteryNum)
                intent.putExtra(TYPE_NAME, typeName)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Opens the purchased-card picker on a copy of purchasedPackages. That list is only set once
     * the purchased-card response arrives; until then a toast is shown instead.
     */
    fun showPackageDialog() {
        if (purchasedPackages == null) {
            ToastUtil.showShort(this, "暂无可用套餐卡")
            return
        }
        val dialog =
            SelectPackageBottomDialog(this, purchasedPackages!!.toMutableList(), object : SelectPackageBottomDialog.CallBack {
                @SuppressLint("NotifyDataSetChanged")
                override fun call(item: PayVoucherListItemResponseBean) {
                    selectedPurchasedPackage = item
                    // clearSelections must run before resetCoupons. It nulls selectedPackage, so
                    // resetCoupons then skips the matchingFreeRent request and the coupon row
                    // stays empty for the purchased card.
                    clearSelections()
                    updateSelectedPackageText()
                    resetCoupons()
                    refreshPackageDetails()
                }
            })
        ShowCustomDialogUtil.show(this, dialog,  true, true)
    }

    /**
     * Copied from the launch extras in initPageData. packageId 0 means no purchased card was
     * preset; a non-zero value makes the purchased-card observer look for that id and hide the
     * buy-new sections.
     */
    private var cityCode: String? = ""
    private var batteryNum: String? = ""
    private var typeName: String? = ""
    private var packageId: Int? = 0

    override var mActivityTag: String = "BatteryRentalActivity"

    /**
     * Null until the purchased-card response arrives. A non-null value makes the pay button offer
     * the unused cards and makes grid clicks reset the purchased-card label.
     */
    private var purchasedPackages: List<PayVoucherListItemResponseBean>? = null
    /**
     * The purchased card chosen for this rental. Grid clicks null it once purchasedPackages is
     * loaded, and choosing a card nulls selectedPackage through clearSelections, so normally only
     * one of the two is set.
     */
    private var selectedPurchasedPackage: PayVoucherListItemResponseBean? = null
    /**
     * Grid package to buy. Its price, category and id drive the total, the coupon request and
     * payRentWx/payRentAli.
     */
    private var selectedPackage: PayVoucherMainItemBean? = null
    private var scanRentItem: ScanRentResponseItemBean? = null

    /**
     * Order number of the package payment, set from the pay-info responses. The polling job
     * queries it, and placeOrderOrPay sends it with the deposit order only when a grid package was
     * bought.
     */
    private var orderNo = ""

    /**
     * Grid contents split by category: 1, 3 and 2 respectively. The observer appends without
     * clearing, so the lists grow if the main list arrives more than once.
     */
    private var mainPackages = mutableListOf<PayVoucherMainItemBean>()
    private var newPersonPackages = mutableListOf<PayVoucherMainItemBean>()
    private var limitedTimePackages = mutableListOf<PayVoucherMainItemBean>()

    /**
     * Reassigned by each setupRecyclerView call, so it ends up holding the helper of the last grid
     * set up.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * Created in initPageData before any grid is wired. Click handlers and clearSelections
     * dereference all three with !!, so they must stay non-null after that.
     */
    private var unlimitedPackageAdapter: RvAdapter? = null
    private var newPersonAdapter: RvAdapter? = null
    private var limitedTimeAdapter: RvAdapter? = null

    /**
     * Deposit-order pay info. Once it is non-null, a wx_pay_success event opens the result page
     * instead of creating another deposit order. placeOrderOrPay also reads its order id.
     */
    private var wxPayInfo: PayInfoResponseWxBean? = null

    /**
     * Same role for the Ali deposit path. When both are set, placeOrderOrPay takes the order id
     * from this one because it is checked second.
     */
    private var aliPayInfo: PayInfoResponseAliBean? = null

    /**
     * Coupon subtracted from the package price in updateTotalPrice; its id is sent to
     * payRentWx/payRentAli.
     */
    private var selectedCoupon: CouponResponseItemBean? = null

    /**
     * Deposit coupon. When set, updateTotalPrice leaves the deposit out of the total and the
     * deposit-order observers go straight to the result page without paying.
     */
    private var selectedDepositCoupon: CouponResponseItemBean? = null

    /**
     * 1 after picking wx_pay in the pay-type dialog, 2 for any other choice. It selects the wx or
     * Ali endpoints and is passed into the order body and to the result page.
     */
    private var payType = 1

    /**
     * Either zhi_ma or security_deposit. zhi_ma sends authOrder 1 and keeps the deposit out of the
     * total; security_deposit adds scanRentItem.batteryDeposit unless a deposit coupon is chosen.
     */
    private var payMethod = "zhi_ma"

    /**
     * Set true only by a wx_pay_success event that arrives after wxPayInfo exists, and never reset
     * in this class. Once true, placeOrderOrPay calls that pass it open the result page.
     */
    private var paymentConfirmed = false

    private var getCoupon = true

    /**
     * Coupons for the package price. The coupon observer fills it and resetCoupons empties it; the
     * coupon row opens its picker only when the list is non-empty.
     */
    private var zhiMaCoupons = mutableListOf<CouponResponseItemBean>()

    /**
     * Deposit coupons from matchingFreeDeposit. They are appended on every emission and never
     * cleared here.
     */
    private var depositCoupons = mutableListOf<CouponResponseItemBean>()

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    @RequiresApi(33)
    override fun initPageData(savedInstanceState: Bundle?) {
        // wx payment outcomes arrive through this event, not a callback. Before the deposit stage
        // (wxPayInfo null), paymentConfirmed is normally still false, so placeOrderOrPay creates
        // the deposit order. After that stage the flag makes the same call open the result page.
        EventBus2.observe<Boolean>(this, "wx_pay_success") { value ->
            if (wxPayInfo != null) {
                paymentConfirmed = true
            }
            placeOrderOrPay(value, paymentConfirmed)
        }
        viewBinding.titleLayout.titleTv.text = "电池租赁"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            finish()
        }
        // Each constructor argument matches the category value its grid is filled with in the
        // main-list observer: 1, 3 and 2.
        unlimitedPackageAdapter = RvAdapter(1)
        newPersonAdapter = RvAdapter(3)
        limitedTimeAdapter = RvAdapter(2)
        viewBinding.packageCardDetailsLayout.energyDescriptionTv.text = BaseApplication.ENERGY_DESCRIPTION
        // All three adapters must exist before these calls because every grid's click handler
        // touches all three.
        setupRecyclerView(viewBinding.unlimitedPowerChangePackageRv, unlimitedPackageAdapter)
        setupRecyclerView(viewBinding.newPersonRv, newPersonAdapter)
        setupRecyclerView(viewBinding.aLimitedTimeSpecialRv, limitedTimeAdapter)
        // The typed getParcelableExtra overload exists only from API 33; older releases use the
        // untyped one.
        scanRentItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ITEM_BEAN, ScanRentResponseItemBean::class.java)
        } else {
            intent.getParcelableExtra(ITEM_BEAN)
        }
        viewBinding.refundableDepositTv.text = "${scanRentItem?.batteryDeposit}元"
        cityCode = intent.getStringExtra("city_code")
        batteryNum = intent.getStringExtra(BATTERY_NUM)
        typeName = intent.getStringExtra(TYPE_NAME)
        packageId = intent.getIntExtra(PACKAGE_ID, 0)
        viewBinding.purchasedPackageTv.setOnClickListener(this)
        viewBinding.securityDepositLayout.setOnClickListener(this)
        viewBinding.zhiMaCreditLayout.setOnClickListener(this)
        viewBinding.couponLayout.setOnClickListener(this)
        viewBinding.immediatePaymentBtn.setOnClickListener(this)
        viewBinding.serviceAgreementTv.setOnClickListener(this)
        viewBinding.vouchsafeLayout.setOnClickListener(this)
        viewBinding.packageCardDetailsLayout.energyGuideTv.setOnClickListener(this)
        showLoadingProgress()
        // Both requests need the scanned item, and a missing largeTypeId or batteryNumber, or a
        // null city code, throws here through !!. The main-list response later triggers the
        // purchased-card request.
        viewModel.payVoucherMainList(cityCode.toString(), scanRentItem?.largeTypeId!!)
        viewModel.matchingFreeDeposit(scanRentItem?.batteryNumber!!, cityCode!!)
        viewBinding.batteryTypeTv.text = scanRentItem?.largeTypeName
        // The span colours only the final five characters of the notice. The whole view is
        // clickable and opens the energy guide through onClick.
        viewBinding.userNoticeEnergyTv.text =
            SpannableString("套餐卡明细中含有套内能量值的套餐卡，会根据每次换出电量进行扣减，详情请请见 能量指南；").apply {
                setSpan(
                    ForegroundColorSpan(getColor(tie.battery.library_common.R.color.color447afe)),
                    length - 5, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        viewBinding.userNoticeEnergyTv.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "ResourceAsColor")
    override fun initView() {
        // Each emission appends to depositCoupons, so the picker shows cumulative results. Setting
        // the count label also restores the detail icon and the dark text colour.
        viewModel.matchingFreeDepositItemResponseBean.observe(this) { beans ->
            viewBinding.vouchsafeTv.text = "${beans.size}张可用"
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_details)
            viewBinding.vouchsafeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            viewBinding.vouchsafeTv.setTextColor(
                ContextCompat.getColor(this, tie.battery.library_common.R.color.color333333)
            )
            depositCoupons.addAll(beans)
        }
        // Coupons for the chosen grid package. They are ignored when packageId preset a purchased
        // card or a purchased card is currently selected. A non-empty list marks and applies its
        // first coupon and refreshes the total.
        viewModel.couponResponseItemResponseBean.observe(this) { beans ->
            if (packageId != 0) {
                return@observe
            }
            if (selectedPurchasedPackage != null) {
                return@observe
            }
            viewBinding.couponTv.text = "${beans.size}张可用"
            viewBinding.couponTv.setTextColor(
                ContextCompat.getColor(this, tie.battery.library_common.R.color.color333333)
            )
            if (beans.isNotEmpty()) {
                beans[0].sel = true
                selectedCoupon = beans[0]
                viewBinding.couponTv.text = beans[0].name
                setCouponTvRightIcon(true)
                updateTotalPrice()
            }
            zhiMaCoupons.addAll(beans)
        }
        // Answers the onResume check for a pending deposit order; only a non-zero payingOrderId
        // together with a non-zero deviceType shows the dialog. The left button calls orderCancel,
        // handled by the next observer. The right button opens the order page and closes this
        // screen.
        viewModel.payIngResponseBean.observe(this) { bean ->
            if (bean == null) {
                return@observe
            }
            if (bean.payingOrderId == 0) {
                return@observe
            }
            if (bean.deviceType == 0) {
                return@observe
            }
            val listener = object : MessageDialog.MessageListener {
                override fun leftOnClick() {
                    showLoadingProgress()
                    viewModel.orderCancel(bean.payingOrderId)
                }

                override fun rightOnClick() {
                    OrderInfoActivity.start(this@BatteryRentalActivity, bean.payingOrderId, 0)
                    finish()
                }
            }
            val dialog = MessageDialog(this, "存在待支付的押金订单，支付押金方可完成租电，取消订单则需重新扫码租电",
                "取消", "支付押金", listener)
            ShowCustomDialogUtil.show(this, dialog)
        }
        // After a cancel the total is recomputed and the purchased-card list is requested again.
        viewModel.emptyResponseBean.observe(this) {
            ToastUtil.showShort(this, "订单取消成功")
            getCoupon = true
            updateTotalPrice()
            viewModel.payVoucherList(scanRentItem?.batteryNumber.toString(), scanRentItem?.largeTypeId!!)
        }
        // Requests the purchased-card list first, even when the main list is empty. The default
        // goes to the first new-person package, else the first limited-time one, else the first
        // unlimited one, and isJump records that a default was taken. Example: categories [1, 2]
        // select the first category-2 item.
        viewModel.payVoucherMainResponseBean.observe(this) { bean ->
            viewModel.payVoucherList(scanRentItem?.batteryNumber.toString(), scanRentItem?.largeTypeId!!)
            if (bean.list.isEmpty()) {
                return@observe
            }
            var isJump = false
            for (listBean in bean.list) {
                when (listBean.category) {
                    1 -> {
                        mainPackages.add(listBean)
                    }
                    2 -> {
                        limitedTimePackages.add(listBean)
                    }
                    3 -> {
                        newPersonPackages.add(listBean)
                    }
                }
            }
            if (newPersonPackages.isNotEmpty()) {
                viewBinding.newPersonLayout.visibility = View.VISIBLE
                newPersonPackages[0].sel = true
                selectedPackage = newPersonPackages[0]
                newPersonAdapter?.submitList(newPersonPackages)
                isJump = true
            }
            if (limitedTimePackages.isNotEmpty()) {
                viewBinding.aLimitedTimeSpecialLayout.visibility = View.VISIBLE
                if (!isJump) {
                    limitedTimePackages[0].sel = true
                    selectedPackage = limitedTimePackages[0]
                    isJump = true
                }
                limitedTimeAdapter?.submitList(limitedTimePackages)
            }
            if (mainPackages.isNotEmpty()) {
                if (!isJump) {
                    mainPackages[0].sel = true
                    selectedPackage = mainPackages[0]
                }
                unlimitedPackageAdapter?.submitList(mainPackages)
            }
            updateSelectedPackageText()
            updateTotalPrice()
            refreshPackageDetails()
        }
        // With packageId non-zero, the card with that id is marked and the buy-new sections are
        // hidden. If no id matches, no card is selected but the sections stay hidden. With
        // packageId 0 the first card is taken.
        viewModel.payVoucherListItemResponseBean.observe(this) { _beans ->
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_details)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            viewBinding.purchasedPackageTv.setCompoundDrawables(null, null, drawable, null)
            viewBinding.purchasedPackageTv.gravity = Gravity.CENTER_VERTICAL
            viewBinding.purchasedPackageTv.setTextAppearance(
                applicationContext,
                tie.battery.library_common.R.style.tv_16sp_color_333
            )
            if (packageId != 0) {
                for ((packageIndex, packageListBean) in _beans.withIndex()) {
                    if (packageListBean.id == packageId) {
                        _beans[packageIndex].sel = true
                        selectedPurchasedPackage = _beans[packageIndex]
                        break
                    }
                }
                viewBinding.defaultPackageLayout.visibility = View.GONE
                viewBinding.newPersonLayout.visibility = View.GONE
                viewBinding.aLimitedTimeSpecialLayout.visibility = View.GONE
            } else {
                _beans[0].sel = true
                selectedPurchasedPackage = _beans[0]
            }
            purchasedPackages = _beans
            // resetCoupons runs before clearSelections, so it still sees any grid package
            // defaulted by the main-list observer and may request its coupons. clearSelections
            // then drops that package.
            resetCoupons()
            clearSelections()
            updateSelectedPackageText()
            refreshPackageDetails()
        }
        // Pay info for a grid package. For ifCode huifu, startWXPayV3 is used and state polling
        // confirms the payment. Otherwise payData goes to startWXPay, and this screen learns the
        // outcome only from the wx_pay_success event.
        viewModel.payRentInfoResponseBeanWx.observe(this) { bean ->
            orderNo = bean.orderNo
            if (bean.ifCode == "huifu") {
                PayUtil.startWXPayV3(this, orderNo)
                startAliPayPolling()
            } else {
                PayUtil.startWXPay(bean.payData!!)
            }
        }
        // For huifu, polling starts before payData is opened as a VIEW intent, so the query loop
        // is already running while the user is away. Otherwise the SDK callback calls
        // placeOrderOrPay with paymentConfirmed, which normally leads to the deposit order.
        viewModel.payRentInfoResponseBeanAli.observe(this) { bean ->
            orderNo = bean.orderNo
            if (bean.ifCode.equals("huifu")) {
                startAliPayPolling()
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(bean.payData)
                startActivity(intent)
            } else {
                PayUtil.startAliPay(bean.payData!!, this, object : PayUtil.CallBack {
                    override fun paySuccess(isSuccess: Boolean, memo: String) {
                        placeOrderOrPay(isSuccess, paymentConfirmed)
                        if (!isSuccess) {
                            ToastUtil.showShort(this@BatteryRentalActivity, memo)
                        }
                    }
                })
            }
        }
        // Deposit order created. With a deposit coupon the result page opens directly, since the
        // total already excludes the deposit; otherwise the pay info is stored and its payment
        // started.
        viewModel.depositOrderWxResponseBean.observe(this) { bean ->
            if (selectedDepositCoupon != null) {
                placeOrderOrPay(true, true)
            } else {
                wxPayInfo = bean
                launchWxPay()
            }
        }
        // Ali counterpart. Storing aliPayInfo also makes its order id win in placeOrderOrPay.
        viewModel.depositOrderAliResponseBean.observe(this) { bean ->
            if (selectedDepositCoupon != null) {
                placeOrderOrPay(true, true)
            } else {
                aliPayInfo = bean
                launchAliPay()
            }
        }
        // Polling reply. State 2 stops polling and continues as a successful payment; other
        // states, including null, leave polling running.
        viewModel.queryStateResponseBean.observe(this) { bean ->
            val state = bean.state
            if (state != null && state.toInt() == 2) {
                stopAliPayPolling()
                placeOrderOrPay(true, paymentConfirmed)
            }
        }
    }

    override fun createViewBinding(): ActivityBatteryRentBinding {
        return ActivityBatteryRentBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun setupRecyclerView(view: RecyclerView, adapter: RvAdapter?) {
        adapter?.setOnItemClickListener { _, _, position ->
            unlimitedPackageAdapter!!.items.forEach { item ->
                item.sel = false
            }
            limitedTimeAdapter!!.items.forEach { item ->
                item.sel = false
            }
            newPersonAdapter!!.items.forEach { item ->
                item.sel = false
            }
            // Adapter identity decides which list position refers to, because position is valid
            // only for the grid that was clicked.
            if (adapter == unlimitedPackageAdapter) {
                newPersonAdapter?.notifyDataSetChanged()
                limitedTimeAdapter?.notifyDataSetChanged()
                unlimitedPackageAdapter?.items!![position].sel = true
                selectedPackage = unlimitedPackageAdapter!!.items[position]
                unlimitedPackageAdapter?.notifyDataSetChanged()
            } else if (adapter == newPersonAdapter) {
                unlimitedPackageAdapter?.notifyDataSetChanged()
                limitedTimeAdapter?.notifyDataSetChanged()
                newPersonAdapter?.items!![position].sel = true
                selectedPackage = newPersonAdapter!!.items[position]
                newPersonAdapter?.notifyDataSetChanged()
            } else if (adapter == limitedTimeAdapter) {
                unlimitedPackageAdapter?.notifyDataSetChanged()
                newPersonAdapter?.notifyDataSetChanged()
                limitedTimeAdapter?.items!![position].sel = true
                selectedPackage = limitedTimeAdapter!!.items[position]
                limitedTimeAdapter?.notifyDataSetChanged()
            }
            // Switching to a grid package replaces the purchased-card label with the count of
            // available cards.
            if (purchasedPackages != null) {
                viewBinding.purchasedPackageTv.text = "${purchasedPackages!!.size}张可用"
                selectedPurchasedPackage = null
            }
            resetCoupons()
            updateSelectedPackageText()
            updateTotalPrice()
            refreshPackageDetails()
        }
        // Three package cards per row.
        view.layoutManager = GridLayoutManager(applicationContext, 3)
        helper = QuickAdapterHelper.Builder(adapter!!).setTrailingLoadStateAdapter(TrailingLoadListener()).build()
        view.adapter = helper.adapter
    }

    /**
     * Without the agreement tick, only a toast is shown. A purchased card with a deposit coupon,
     * or with zhi_ma, needs no package payment and goes straight to placeOrderOrPay. Other cases
     * ask for a pay type first.
     */
    private fun checkAgreementAndPay() {
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请确认并同意蓝鲸换电服务协议")
            return
        }
        if (selectedDepositCoupon != null && selectedPurchasedPackage != null) {
            placeOrderOrPay(true, paymentConfirmed)
            return
        }
        if (selectedPurchasedPackage != null && payMethod == "zhi_ma") {
            placeOrderOrPay(true, paymentConfirmed)
            return
        }
        val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
            override fun call(type: String) {
                showLoadingProgress()
                if (type == "wx_pay") {
                    val isWXAppInstalled = BaseApplication.sWechatApi?.isWXAppInstalled!!
                    if (!isWXAppInstalled) {
                        ToastUtil.showShort(this@BatteryRentalActivity, "您还未安装微信客户端！")
                        return
                    }
                    payType = 1
                } else {
                    payType = 2
                }
                // A grid package is paid first through payRentWx/payRentAli, and its response
                // observer carries the flow on. A purchased card goes directly to the deposit
                // order with the chosen payType.
                if (selectedPackage != null) {
                    val packageId = selectedPackage!!.id!!
                    val couponId = selectedCoupon?.id.toString()
                    if (payType == 1) {
                        viewModel.payRentWx(packageId, couponId)
                    } else {
                        viewModel.payRentAli(packageId, couponId)
                    }
                }
                if (selectedPurchasedPackage != null) {
                    placeOrderOrPay(true, paymentConfirmed)
                }
            }
        })
        ShowCustomDialogUtil.show(this, dialog, false, true)
    }

    /**
     * true shows the detail arrow used while a coupon is applied; false removes all compound
     * drawables.
     */
    private fun setCouponTvRightIcon(isDetails: Boolean) {
        if (isDetails) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_details)
            viewBinding.couponTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            viewBinding.couponTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun launchWxPay() {
        if (wxPayInfo?.authData != null) {
            PayUtil.startAliPay(wxPayInfo?.authData.toString(), this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, memo: String) {
                    placeOrderOrPay(isSuccess, true)
                    if (!isSuccess) {
                        ToastUtil.showShort(this@BatteryRentalActivity, memo)
                    }
                }
            })
        } else {
            // Without authData, payData goes to startWXPay and the outcome returns as
            // wx_pay_success. Since wxPayInfo is set by now, that event opens the result page.
            PayUtil.startWXPay(wxPayInfo?.payData!!)
        }
    }

    /**
     * Uses authData when present, else payData. The callback passes isCallBackSave true, so both
     * success and failure end on the result page, and failure shows the deposit text as the
     * amount.
     */
    private fun launchAliPay() {
        PayUtil.startAliPay(
            if (aliPayInfo?.authData != null)
                aliPayInfo?.authData.toString()
            else
                aliPayInfo?.payData!!, this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, memo: String) {
                    placeOrderOrPay(isSuccess, true)
                    if (!isSuccess) {
                        ToastUtil.showShort(this@BatteryRentalActivity, memo)
                    }
                }
            })
    }

    @SuppressLint("ResourceAsColor")
    private fun resetCoupons() {
        setCouponTvRightIcon(false)
        viewBinding.couponTv.text = "暂无可用"
        viewBinding.couponTv.setTextColor(
            ContextCompat.getColor(this, tie.battery.library_common.R.color.colorA0a0a0)
        )
        zhiMaCoupons.clear()
        selectedCoupon = null
        if (selectedPackage != null) {
            showLoadingProgress()
            viewModel.matchingFreeRent(
                scanRentItem?.largeTypeId!!, selectedPackage!!.category!!,
                cityCode!!, selectedPackage!!.price!!
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedPackageText() {
        var name: String? = null
        if (selectedPackage != null) {
            val priceStr = BigDecimal(selectedPackage!!.price.toString()).setScale(2, RoundingMode.HALF_UP)
            name = "${priceStr}元/${selectedPackage!!.days}天"
            viewBinding.selectedPackageTv.text = name
        } else if (selectedPurchasedPackage != null && selectedPurchasedPackage!!.price != null) {
            val priceStr =
                BigDecimal(selectedPurchasedPackage!!.price.toString()).setScale(2, RoundingMode.HALF_UP)
            name = if (selectedPurchasedPackage!!.type == 1) {
                "${selectedPurchasedPackage!!.days}天"
            } else {
                "${priceStr}元/${selectedPurchasedPackage!!.days}天"
            }
            viewBinding.purchasedPackageTv.text = name
            viewBinding.selectedPackageTv.text = name
        } else {
            name = "${selectedPurchasedPackage?.days}天"
            viewBinding.purchasedPackageTv.text = name
            viewBinding.selectedPackageTv.text = name
        }
        updateTotalPrice()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalPrice() {
        var total = 0.0
        if (selectedPackage != null) {
            val price = selectedPackage!!.price!!
            if (selectedCoupon != null) {
                total = price - selectedCoupon!!.discountAmount
            } else {
                total = price
            }
        }
        var batteryDeposit = 0.00
        if (payMethod != "zhi_ma") {
            if (selectedDepositCoupon == null) {
                batteryDeposit = scanRentItem?.batteryDeposit!!
            }
        }
        viewBinding.batteryDepositTv.text = "${batteryDeposit}元"
        total += batteryDeposit
        viewBinding.totalTv.text = BigDecimal(total).setScale(2, RoundingMode.HALF_UP).toString()
        getCoupon = true
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPackageDetails() {
        var energy: String? = null
        var power: String? = null
        var displayPriceStr: String? = null
        var dayStr: String? = null

        if (selectedPackage != null && selectedPackage!!.payVoucherEnergy != null) {
            energy =
                BigDecimal(selectedPackage!!.payVoucherEnergy.toString()).setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toString()
            if (selectedPackage!!.electricityKwh != null) {
                power = selectedPackage!!.electricityKwh.toString()
            }
            // Whole prices drop their decimals: 30.0 splits into 30 and 0 and shows 30元, while
            // 29.9 shows 29.90元.
            val priceStr = selectedPackage!!.price.toString().split(".")
            displayPriceStr = if (priceStr[1].toInt() == 0) {
                "${priceStr[0]}元"
            } else {
                val decimalPriceStr =
                    BigDecimal(selectedPackage!!.price.toString()).setScale(2, RoundingMode.HALF_UP)
                "${decimalPriceStr}元"
            }
            dayStr = "${selectedPackage!!.days}天"
        } else if (selectedPurchasedPackage != null && selectedPurchasedPackage?.payVoucherEnergy != null) {
            energy =
                BigDecimal(selectedPurchasedPackage!!.payVoucherEnergy.toString()).setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toString()
            if (selectedPurchasedPackage!!.electricityKwh != null) {
                power = selectedPurchasedPackage!!.electricityKwh.toString()
            }
            displayPriceStr = "— —"
            dayStr = "${selectedPurchasedPackage!!.days}天"
        }

        if (energy == null) {
            viewBinding.packageCardDetailsLayout.layout.visibility = View.GONE
            return
        }

        if (selectedPackage != null) {
            updateStorageRules(
                selectedPackage!!.tempStorageSw,
                selectedPackage!!.tempStorageMinimumDays,
                selectedPackage!!.tempStorageFreeDays,
                selectedPackage!!.tempStorageDailyPrice
            )
        } else if (selectedPurchasedPackage != null) {
            updateStorageRules(
                selectedPurchasedPackage!!.tempStorageSw,
                selectedPurchasedPackage!!.tempStorageMinimumDays,
                selectedPurchasedPackage!!.tempStorageFreeDays,
                selectedPurchasedPackage!!.tempStorageDailyPrice
            )
        }

        viewBinding.packageCardDetailsLayout.layout.visibility = View.VISIBLE
        viewBinding.packageCardDetailsLayout.internalEnergyTv.text = "${energy}能量点"
        viewBinding.packageCardDetailsLayout.packageCardPriceTv.text = displayPriceStr
        viewBinding.packageCardDetailsLayout.packageCardDayTv.text = dayStr
        // electricityKwh is optional, and a missing value shows the dash placeholder.
        if (power == null) {
            viewBinding.packageCardDetailsLayout.powerOutputTv.text = "— —"
        } else {
            viewBinding.packageCardDetailsLayout.powerOutputTv.text = "${power}kWh"
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectSecurityDeposit() {
        viewBinding.zhiMaCreditLayout.setBackgroundResource(R.drawable.shape_bg_unselected)
        viewBinding.securityDepositLayout.setBackgroundResource(R.drawable.shape_bg_selected)
        viewBinding.zhiMaSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_unselected))
        viewBinding.depositSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_selected))
        payMethod = "security_deposit"
        updateTotalPrice()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun selectZhiMaCredit() {
        viewBinding.zhiMaCreditLayout.setBackgroundResource(R.drawable.shape_bg_selected)
        viewBinding.securityDepositLayout.setBackgroundResource(R.drawable.shape_bg_unselected)
        viewBinding.zhiMaSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_selected))
        viewBinding.depositSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_unselected))
        payMethod = "zhi_ma"
        viewBinding.vouchsafeTv.text = "${depositCoupons.size}张可用"
        selectedDepositCoupon = null
        updateTotalPrice()
    }

    @SuppressLint("SetTextI18n")
    private fun updateStorageRules(
        tempStorageSw: Boolean?,
        tempStorageMinimumDays: Int?,
        tempStorageFreeDays: Int?,
        tempStorageDailyPrice: Number?
    ) {
        if (tempStorageSw == true) {
            viewBinding.packageCardDetailsLayout.storageRulesTv.text =
                "${tempStorageMinimumDays}天起存,前${tempStorageFreeDays}天免费," + "${
                    tempStorageDailyPrice?.let {
                        BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)
                    } ?: 0
                }元/天"
        } else {
            viewBinding.packageCardDetailsLayout.storageRulesTv.text = "不支持寄存"
        }
    }

    /**
     * isCallBackSave chooses the mode. When true, the result page opens with the order id (Ali
     * info overriding wx) and the total text, or the deposit text when isSuccess is false, then
     * the screen closes. When false, the deposit order is created and isSuccess is not used.
     */
    private fun placeOrderOrPay(isSuccess: Boolean, isCallBackSave: Boolean) {
        if (isCallBackSave) {
            var payOrderId = 0
            if (wxPayInfo != null) {
                payOrderId = wxPayInfo?.order?.id!!
            }
            if (aliPayInfo != null) {
                payOrderId = aliPayInfo?.order?.id!!
            }
            val totalMoney = viewBinding.totalTv.text.toString()
            val depositMoney = viewBinding.batteryDepositTv.text.toString()
            var money = totalMoney
            if (!isSuccess) {
                money = depositMoney
            }
            PaymentResultActivity.startWithBatteryNum(this, 1, batteryNum, isSuccess, typeName.toString(),
                payType, money, payOrderId)
            finish()
        } else {
            showLoadingProgress()
            // authOrder is 1 for zhi_ma. The package orderNo is sent only when a grid package was
            // bought, and payVoucherId carries the purchased card.
            val useZhima = if (payMethod == "zhi_ma") 1 else 0
            val packageOrderNo = if (selectedPackage != null) orderNo else null
            val rentalId = selectedPurchasedPackage?.id
            val couponId = selectedDepositCoupon?.id?.toString()
            val body = PlaceAnOrderOrderRequestBean.BodyBean(
                authOrder = useZhima,
                batteryNumber = scanRentItem?.batteryNumber,
                couponId = couponId,
                orderNo = packageOrderNo,
                payVoucherId = rentalId,
                leaseDuration = 1,
                payMethod = payType
            )
            // The deposit-order observers then decide whether to pay or finish.
            if (payType == 1) {
                viewModel.depositOrderWx(body)
            } else {
                viewModel.depositOrderAli(body)
            }
        }
    }

    /**
     * Keyed by this class name so stopAliPayPolling cancels the same job. Each tick passes the
     * order number to queryState, answered by the queryStateResponseBean observer.
     */
    private fun startAliPayPolling() {
        AliPayQueryPollingController.start(
            this::class.java.name,
            orderNo,
            20,
            3000L,
            { orderNo -> viewModel.queryState(orderNo) }
        )
    }

    private fun stopAliPayPolling() {
        AliPayQueryPollingController.stop(this::class.java.name)
    }

    /**
     * Runs on each return to the screen, including after external payment apps, so a pending
     * deposit order is checked every time.
     */
    override fun onResume() {
        viewModel.batteryPayingOrder()
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelections() {
        unlimitedPackageAdapter!!.items.forEach { item ->
            item.sel = false
        }
        limitedTimeAdapter!!.items.forEach { item ->
            item.sel = false
        }
        newPersonAdapter!!.items.forEach { item ->
            item.sel = false
        }
        unlimitedPackageAdapter?.notifyDataSetChanged()
        newPersonAdapter?.notifyDataSetChanged()
        limitedTimeAdapter?.notifyDataSetChanged()
        selectedPackage = null
    }

    override fun onPageStateDone() {
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onClick(v: View?) {
        // Dispatches by view id for the listeners registered in initPageData.
        when (v?.id) {
            R.id.purchased_package_tv -> {
                showPackageDialog()
            }

            R.id.zhi_ma_credit_layout -> {
                selectZhiMaCredit()
            }

            R.id.security_deposit_layout -> {
                selectSecurityDeposit()
            }

            // Choosing a package coupon marks only that one as sel and applies its discount.
            // Clearing nulls the coupon but leaves the sel flags, and shows the count again.
            R.id.coupon_layout -> {
                if (zhiMaCoupons.isEmpty()) {
                    ToastUtil.showShort(this@BatteryRentalActivity, "暂无可用优惠券")
                    return
                }
                val couponCallBack = object : SelectCouponBottomDialog.CallBack {
                    override fun call(beans: CouponResponseItemBean?) {
                        if (beans != null) {
                            zhiMaCoupons.forEach {
                                it.sel = it.id == beans.id
                            }
                            selectedCoupon = beans
                            viewBinding.couponTv.text = beans.name
                            updateTotalPrice()
                        } else {
                            selectedCoupon = null
                            viewBinding.couponTv.text = "${zhiMaCoupons.size}张可用"
                            updateTotalPrice()
                        }
                    }
                }
                val dialog = SelectCouponBottomDialog(this@BatteryRentalActivity, zhiMaCoupons, couponCallBack)
                ShowCustomDialogUtil.show(this@BatteryRentalActivity, dialog, false, true)
            }

            // When unused purchased cards exist and none is chosen, the user is asked first. The
            // left button continues with the grid package; the right button opens the card picker.
            R.id.immediate_payment_btn -> {
                if (purchasedPackages != null) {
                    if (selectedPurchasedPackage != null) {
                        checkAgreementAndPay()
                    } else {
                        val listener = object : MessageDialog.MessageListener {
                            override fun leftOnClick() {
                                checkAgreementAndPay()
                            }

                            override fun rightOnClick() {
                                showPackageDialog()
                            }
                        }
                        val messageStr = "你还有${purchasedPackages!!.size}张已购买的套餐卡未使用，是否立即使用。"
                        val dialog = MessageDialog(this, messageStr, "继续支付", "立即使用", listener)
                        ShowCustomDialogUtil.show(this@BatteryRentalActivity, dialog)
                    }
                } else {
                    checkAgreementAndPay()
                }
            }

            R.id.service_agreement_tv -> {
                val title = getString(tie.battery.library_common.R.string.hf_service_agreement)
                WebViewActivity.start(this, "https://www.vendor.example/privacy/member.html", title)
            }

            // Choosing a deposit coupon forces security_deposit through selectSecurityDeposit,
            // which recomputes the total without the deposit. Clearing only recomputes the total
            // and keeps the current method.
            R.id.vouchsafe_layout -> {
                if (depositCoupons.isEmpty()) {
                    ToastUtil.showShort(this@BatteryRentalActivity, "暂无可用优惠券")
                    return
                }
                val couponCallBack = object : SelectCouponBottomDialog.CallBack {
                    override fun call(beans: CouponResponseItemBean?) {
                        if (beans != null) {
                            depositCoupons.forEach {
                                it.sel = it.id == beans.id
                            }
                            payMethod = "security_deposit"
                            selectedDepositCoupon = beans
                            getCoupon = false
                            selectSecurityDeposit()
                            viewBinding.vouchsafeTv.text = beans.name
                        } else {
                            viewBinding.vouchsafeTv.text = "${depositCoupons.size}张可用"
                            selectedDepositCoupon = null
                            updateTotalPrice()
                        }
                    }
                }
                val dialog = SelectCouponBottomDialog(this@BatteryRentalActivity, depositCoupons, couponCallBack)
                ShowCustomDialogUtil.show(this@BatteryRentalActivity, dialog, false, true)
            }

            // Both the notice text and the guide link open the energy guide page.
            R.id.user_notice_energy_tv,
            R.id.energyGuideTv,
            -> {
                WebViewActivity.start(this, GlobalConstant.ENERGY_GUIDE, "能量指南")
            }

        }
    }
}
