/*
 * Lets the user renew a rented battery, either by buying a recommended package or by spending a
 * package card they already own, and then pay by WeChat or Alipay. Start-up asks the view model
 * for battery info, pending orders and owned cards; the battery info then brings the recommended
 * list, and each LiveData observer in initView updates the shared selection fields.
 * selectedPackage and selectedPurchasedPackage are meant to be held one at a time: choosing one
 * clears the other and resets the coupon. Payment goes through createOrder twice: first, with
 * payInfoReady false, it places the renewal order; then, once that order's response arrives, it
 * opens the result screen.
 */
package tie.battery.qi.scan.renew_battery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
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
import tie.battery.qi.databinding.ActivityRenewBatteryBinding
import tie.battery.qi.my.my_order.fragment.order_info.OrderInfoActivity
import tie.battery.qi.sle_service.evnero.by_package.RvAdapter
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

/**
 * Every price, card and coupon label and the total are rebuilt from the mutable selection fields
 * below, so any code that changes a selection must end by calling updatePriceText,
 * updatePackageCard or updateTotal.
 */
class RenewBatteryActivity : BaseActivity<ViewModel, ActivityRenewBatteryBinding>(), View.OnClickListener {
    private var batteryItem: ScanRentResponseItemBean? = null
    private var batteryId: String = ""
    /**
     * Read from the "package_id" extra; 0 means no owned card was requested, so the owned-card
     * observer picks the first card instead.
     */
    private var packageId: Int = 0 //续租的套餐卡id
    private var unlimitedPackages = ArrayList<PayVoucherMainItemBean>()
    private var limitedTimePackages = ArrayList<PayVoucherMainItemBean>()
    private var unlimitedPackageAdapter: RvAdapter? = null
    private var limitedTimePackageAdapter: RvAdapter? = null
    /**
     * Copied from the battery info response; when true, updateTotal adds the battery deposit to
     * the total and the deposit section stays visible.
     */
    private var payDeposit = false//是否缴纳押金
    private var cityCode: String? = "" //城市码
    private var orderNo = "" //续租订单号
    private var depositType = "security_deposit"
    private var batteryInfo: BatteryInfoResponseBean? = null
    private var selectedPackage: PayVoucherMainItemBean? = null // 推荐套餐
    private var purchasedPackages: List<PayVoucherListItemResponseBean>? = null // 已购买套餐卡
    private var selectedPurchasedPackage: PayVoucherListItemResponseBean? = null // 已购买可选套餐卡
    private var selectedCoupon: CouponResponseItemBean? = null
    /**
     * Stays false until a renewal order response arrives; createOrder places the order while it is
     * false and opens the payment result screen once it is true.
     */
    private var payInfoReady = false // 续租订单是否已创建
    private var finishAfterCancel: Boolean? = false // 取消订单后是否结束页面
    /**
     * Read by createOrder to choose renewalOrderWx or renewalOrderAli, and passed on to the
     * payment result screen.
     */
    private var payType = 1 // 1:微信支付 2:支付宝支付
    /**
     * Cleared by queryCoupons before each request and filled by the coupon observer; the coupon
     * dialog shows this list and marks its selected entry.
     */
    private val availableCoupons = ArrayList<CouponResponseItemBean>()
    private lateinit var adapterHelper: QuickAdapterHelper
    private var coupons = listOf<CouponResponseItemBean>()
    override var mActivityTag: String = ""
    private var aliPayInfo: PayInfoResponseAliBean? = null //支付宝支付信息
    private var wxPayInfo: PayInfoResponseWxBean? = null //微信支付信息
    /**
     * Handles a tap in either recommended grid. The adapter argument tells which list was tapped;
     * the listener's own adapter and view arguments are not read.
     */
    private fun onPackageItemClick(
        packageAdapter: RvAdapter?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Both grids are cleared first, so at most one recommended package in either list stays
        // marked.
        unlimitedPackageAdapter!!.items.forEach { it.sel = false }
        limitedTimePackageAdapter!!.items.forEach { it.sel = false }

        // Only the grid that was tapped gets the clicked row's mark; the other grid is redrawn to
        // drop its old mark.
        if (packageAdapter == unlimitedPackageAdapter) {
            limitedTimePackageAdapter?.notifyDataSetChanged()
            unlimitedPackageAdapter?.items!![position].sel = true
            selectedPackage = unlimitedPackageAdapter!!.items[position]
            unlimitedPackageAdapter?.notifyDataSetChanged()
        } else if (packageAdapter == limitedTimePackageAdapter) {
            unlimitedPackageAdapter?.notifyDataSetChanged()
            limitedTimePackageAdapter?.items!![position].sel = true
            selectedPackage = limitedTimePackageAdapter!!.items[position]
            limitedTimePackageAdapter?.notifyDataSetChanged()
        }

        // Choosing a recommended package drops any owned card and puts the count label back, for
        // example "3张可用" for three owned cards.
        if (purchasedPackages != null) {
            viewBinding.purchasedPackageTv.text = "${purchasedPackages!!.size}张可用"
            selectedPurchasedPackage = null // 重置已购买可选套餐卡
        }
        // queryCoupons resets the coupon and asks for new ones for the new package; updateTotal
        // then shows the price without a discount until the coupon observer auto-selects one.
        updatePriceText()
        queryCoupons()
        updateTotal()
        updatePackageCard() // 更新套餐卡详情
    }

    /**
     * Receives the channel chosen in PayTypeSelDialog; "wx_pay" selects WeChat (payType 1), and
     * any other value selects Alipay (payType 2).
     */
    private fun onPayTypeSelected(payType: String) {
        // 处理选中的支付方式逻辑
        if (payType == "wx_pay") {
            // A missing WeChat client stops the flow here, before payType changes and before the
            // loading indicator is shown.
            val isWxInstalled = BaseApplication.sWechatApi?.isWXAppInstalled!!
            if (!isWxInstalled) {
                ToastUtil.showShort(this, "您还未安装微信客户端！")
                return
            }
            this.payType = 1
        } else {
            this.payType = 2
        }
        showLoadingProgress()
        // The prepay request is sent only for a recommended package. The coupon id is sent as a
        // string, or as the literal "null" when no coupon is chosen.
        if (selectedPackage != null) {
            if (this.payType == 1) {
                viewModel.payRentWx(
                    selectedPackage?.id!!, selectedCoupon?.id?.toString() ?: "null"
                )
            } else {
                viewModel.payRentAli(
                    selectedPackage?.id!!, selectedCoupon?.id?.toString() ?: "null"
                )
            }
        }
    }

    /**
     * 查询优惠券
     */
    private fun queryCoupons() {
        // The coupon label, list and selection are reset before the checks below, so an early
        // return leaves the screen showing no coupon.
        showLoadingProgress()
        viewBinding.couponTv.text = "暂无可用"
        viewBinding.couponTv.setTextColor(getColor(R.color.colorD9D9D9))
        availableCoupons.clear()
        selectedCoupon = null
        // Coupon matching needs the battery's large type and the package category; if either is
        // missing, a toast is shown and no request is made.
        if (batteryItem?.largeTypeId == null) {
            ToastUtil.showShort(this, "电池数据获取失败，请重新刷新电池数据")
            return
        }
        if (selectedPackage?.category == null) {
            ToastUtil.showShort(this, "电池类型数据获取失败，请重新刷新电池数据")
            return
        }
        // The coupon observer in initView receives the result.
        viewModel.matchingFreeRent(
            batteryItem?.largeTypeId!!, selectedPackage?.category!!, cityCode!!, selectedPackage?.price!!
        )
    }

    /**
     * 清除其他套餐选择状态
     */
    fun clearPackageSelection() {
        // Unmarks every row in both recommended grids and clears selectedPackage. Used when an
        // owned card takes over the selection.
        unlimitedPackageAdapter!!.items.forEach { it.sel = false }
        limitedTimePackageAdapter!!.items.forEach { it.sel = false }
        unlimitedPackageAdapter?.notifyDataSetChanged()
        limitedTimePackageAdapter?.notifyDataSetChanged()
        selectedPackage = null
    }

    /**
     * 更新套餐卡详情
     */
    private fun updatePackageCard() {
        // 当前选中的是推荐套餐
        val internalEnergy: String?
        val powerOutput: String?
        val price: String?
        val validDays: String?
        if (selectedPackage != null && selectedPackage?.payVoucherEnergy != null) { // 更新UI显示详情
            // The detail card shows the recommended package when one is selected, otherwise the
            // selected owned card; if neither has payVoucherEnergy, every value stays null and the
            // card is hidden. Energy is rounded half-up to two decimals, so 12.345 becomes
            // "12.35".
            internalEnergy = BigDecimal(selectedPackage?.payVoucherEnergy.toString()).setScale(
                2, RoundingMode.HALF_UP
            ).toString()
            powerOutput = selectedPackage?.electricityKwh?.toString()
            // Whole prices lose their decimals: 30.0 splits into "30" and "0" and shows "30元",
            // while 29.9 is rounded to "29.90元".
            price = selectedPackage?.price?.toString()?.split(".")
                ?.let {
                    if (it[1].toInt() == 0) { // 小数点后为0 不显示
                        it[0] + "元"
                    } else {
                        BigDecimal(selectedPackage?.price.toString()).setScale(2, RoundingMode.HALF_UP)
                            .toString() + "元"
                    }
                }
            validDays = "${selectedPackage?.days}天"
        } else if (selectedPurchasedPackage != null && selectedPurchasedPackage?.payVoucherEnergy != null) { // 当前选中的是已购买可选套餐卡
            internalEnergy = BigDecimal(selectedPurchasedPackage?.payVoucherEnergy.toString()).setScale(
                2, RoundingMode.HALF_UP
            ).toString()
            powerOutput = selectedPurchasedPackage?.electricityKwh?.toString()
            // Owned cards are already paid for, so a dash placeholder takes the place of a price.
            price = "— —"
            validDays = "${selectedPurchasedPackage?.days}天"
        } else {
            internalEnergy = null
            powerOutput = null
            price = null
            validDays = null
        }
        if (internalEnergy == null) {
            viewBinding.packageCardDetailsLayout.layout.visibility = View.GONE
        } else {
            // 设置套餐详情
            if (selectedPackage != null) {
                selectedPackage!!.let {
                    // Storage rules come from the same source as the other details: the
                    // recommended package first, the owned card otherwise.
                    setStorageRules(
                        it.tempStorageSw, it.tempStorageMinimumDays, it.tempStorageFreeDays, it.tempStorageDailyPrice
                    )
                }
            } else if (selectedPurchasedPackage != null) {
                selectedPurchasedPackage!!.let {
                    setStorageRules(
                        it.tempStorageSw, it.tempStorageMinimumDays, it.tempStorageFreeDays, it.tempStorageDailyPrice
                    )
                }
            }
            viewBinding.packageCardDetailsLayout.layout.visibility = View.VISIBLE
            viewBinding.packageCardDetailsLayout.internalEnergyTv.text = "${internalEnergy}能量点"
            viewBinding.packageCardDetailsLayout.packageCardPriceTv.text = price
            viewBinding.packageCardDetailsLayout.packageCardDayTv.text = validDays
            if (powerOutput == null) {
                viewBinding.packageCardDetailsLayout.powerOutputTv.text = "— —"
            } else {
                viewBinding.packageCardDetailsLayout.powerOutputTv.text = powerOutput + "kWh"
            }
        }
    }

    /**
     * Does two different jobs. When orderCreated is false, it places the renewal order and does
     * not read success. When it is true, it opens the payment result screen with the shown package
     * text, total and order id, then finishes.
     */
    private fun createOrder(success: Boolean, orderCreated: Boolean) {
        if (orderCreated) {
            var orderId = 0
            // If both payment responses are present, the Alipay order id is the one that is used.
            if (wxPayInfo != null) {
                orderId = wxPayInfo?.order?.id!!
            }
            if (aliPayInfo != null) {
                orderId = aliPayInfo?.order?.id!!
            }
            PaymentResultActivity.startWithPackage(
                this,
                2,
                viewBinding.selectedPackageTv.text.toString(),
                success,
                batteryInfo?.battery?.largeTypeName.toString(),
                payType,
                viewBinding.totalTv.text.toString(),
                orderId
            )
            finish()
        } else {
            // A recommended package sends the orderNo from the earlier prepay response; an owned
            // card sends its payVoucherId instead. The lease duration is fixed at 1 and authOrder
            // at 0.
            val body = PlaceAnOrderOrderRequestBean.BodyBean(
                orderNo = if (selectedPackage != null) orderNo else null,
                payVoucherId = selectedPurchasedPackage?.id,
                batteryNumber = batteryItem?.number,
                leaseDuration = 1,
                authOrder = 0,
                payMethod = payType
            )
            // 创建订单 微信/支付宝
            if (payType == 1) {
                // The responses arrive at renewalOrderWxResponseBean or
                // renewalOrderAliResponseBean, whose observers set payInfoReady.
                viewModel.renewalOrderWx(body)
            } else {
                viewModel.renewalOrderAli(body)
            }
        }
    }

    /**
     * Highlights the security-deposit option, records the deposit type and recomputes the total.
     */
    private fun selectSecurityDeposit() {
        viewBinding.securityDepositLayout.setBackgroundResource(R.drawable.bg_ff3b30_radius_8)
        viewBinding.depositSelImg.setImageDrawable(getDrawable(R.drawable.sel_sel_icon))
        depositType = "security_deposit"
        updateTotal()
    }

    /**
     * 设置暂存规则
     */
    private fun setStorageRules(
        tempStorageSw: Boolean?,
        tempStorageMinimumDays: Int?,
        tempStorageFreeDays: Int?,
        tempStorageDailyPrice: Number?,
    ) {
        // With storage enabled, the text is built from the three values. For example, minimum 3,
        // free 2 and price 1.5 give "3天起存,前2天免费,1.50元/天"; a null daily price shows 0.
        if (tempStorageSw == true) {
            viewBinding.packageCardDetailsLayout.storageRulesTv.text =
                "${tempStorageMinimumDays}天起存,前${tempStorageFreeDays}天免费," + "${
                    tempStorageDailyPrice?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP) } ?: 0
                }元/天"
        } else {
            viewBinding.packageCardDetailsLayout.storageRulesTv.text = "不支持寄存"
        }
    }

    private fun onPayClicked() {
        // The agreement checkbox must be ticked before any order or payment starts.
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请确认并同意云帆换电服务协议")
            return
        }
        // An owned card needs no payment channel, so the renewal order is placed at once; a new
        // purchase first asks for WeChat or Alipay.
        if (selectedPurchasedPackage != null) {
            createOrder(true, payInfoReady)
        } else {
            val customDialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
                override fun call(type: String) {
                    onPayTypeSelected(type)
                }
            })
            ShowCustomDialogUtil.show(this, customDialog, false, true)
        }
    }

    fun showPackageDialog() {
        // purchasedPackages stays null until the owned-card observer has run, so the dialog cannot
        // open before then.
        if (purchasedPackages == null) {
            ToastUtil.showShort(this, "暂无可用套餐卡")
            return
        }
        val selectPackageBottomDialog = SelectPackageBottomDialog(
            this,
            purchasedPackages?.toMutableList(),
            object : SelectPackageBottomDialog.CallBack {
                override fun call(item: PayVoucherListItemResponseBean) {
                    // A card with agentId 0 can be used with any battery; any other card needs the
                    // battery's agentId to match, or it is rejected with a toast.
                    if (item.agentId != 0) {
                        var isMatched = false
                        batteryItem?.let {
                            if (it.agentId != null && it.agentId == item.agentId) {
                                isMatched = true
                            }
                        }
                        if (!isMatched) {
                            ToastUtil.showLong(this@RenewBatteryActivity,"代理商不匹配")
                            return
                        }
                    }

                    // Picking an owned card drops the coupon and the recommended selection;
                    // coupons only apply to new purchases.
                    selectedPurchasedPackage = item
                    viewBinding.couponTv.text = "暂无可用"
                    viewBinding.couponTv.setTextColor(getColor(R.color.colorD9D9D9))
                    selectedCoupon = null
                    // 清除其他套餐选择状态
                    clearPackageSelection()
                    updatePriceText()
                    updatePackageCard()
                }
            })
        ShowCustomDialogUtil.show(this, selectPackageBottomDialog, true, true)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePriceText() {
        // Label rules: a recommended package shows price per days, such as "99.00元/30天". An owned
        // card of type 1 shows only its days, other owned cards show price per days, and an owned
        // card with no price shows days alone.
        if (selectedPackage != null) {
            val price = BigDecimal(selectedPackage?.price.toString()).setScale(2, RoundingMode.HALF_UP)
            val days = selectedPackage?.days
            viewBinding.selectedPackageTv.text = "${price}元/${days}天"
        } else if (selectedPurchasedPackage != null && selectedPurchasedPackage?.price != null) {
            val purchasedPrice = BigDecimal(selectedPurchasedPackage?.price.toString()).setScale(2, RoundingMode.HALF_UP)
            val text = if (selectedPurchasedPackage?.type == 1) {
                "${selectedPurchasedPackage!!.days}天"
            } else {
                "${purchasedPrice}元/${selectedPurchasedPackage!!.days}天"
            }
            viewBinding.purchasedPackageTv.text = text
            viewBinding.selectedPackageTv.text = text
        } else {
            val days = selectedPurchasedPackage?.days
            viewBinding.purchasedPackageTv.text = "${days}天"
            viewBinding.selectedPackageTv.text = "${days}天"
        }
        updateTotal()
    }

    /**
     * The poller is keyed by this class name so that stopAliPayPolling can stop the same poller.
     * Each poll asks the view model for the order state, and the queryState observer reads the
     * answer.
     */
    private fun startAliPayPolling() {
        AliPayQueryPollingController.start(
            RenewBatteryActivity::class.java.name,
            orderNo,
            20,
            3000L,
            { queryOrderNo: String ->
                viewModel.queryState(queryOrderNo)
            }
        )
    }

    override fun initView() {
        // Coupons are shown and auto-selected only when no owned card is chosen, with the first
        // entry preselected and included in the total. All entries are still stored for the coupon
        // dialog.
        viewModel.couponResponseItemResponseBean.observe(this) {
            if (selectedPurchasedPackage == null) {
                viewBinding.couponTv.text = "${it.size}张可用"
                viewBinding.couponTv.setTextColor(
                    ContextCompat.getColor(this, tie.battery.library_common.R.color.color333333)
                )
                if (it.isNotEmpty()) {
                    it[0].sel = true
                    selectedCoupon = it[0]
                    viewBinding.couponTv.text = it[0].name
                    updateTotal()
                }
            }
            availableCoupons.addAll(it)
        }
        // The battery info fixes the deposit flag and the city code, then asks for the recommended
        // packages for that city and battery type.
        viewModel.batteryInfo.observe(this) {
            batteryInfo = it
            payDeposit = it.payDeposit
            if (!payDeposit) {
                viewBinding.depositServiceLayout.visibility = View.GONE
            } else {
                selectSecurityDeposit()
            }
            cityCode = it.battery.cityCode
            viewModel.payVoucherMainList(
                it.battery.cityCode, batteryItem?.largeTypeId!!
            )
        } // 套餐卡推荐列表
        viewModel.payingResult.observe(this) {
            // A pending order is reported only when both its id and its device type are non-zero.
            // Cancel requests a cancellation, and pay opens that order's detail screen.
            if (it != null && it.payingOrderId != 0 && it.deviceType != 0) {
                val dialog = MessageDialog(this, "存在待支付的押金订单，支付押金方可完成租电，取消订单则需重新扫码租电",
                    "取消", "支付押金", object : MessageDialog.MessageListener {
                        override fun leftOnClick() {
                            showLoadingProgress()
                            viewModel.orderCancel(it.payingOrderId)
                        }

                        override fun rightOnClick() {
                            OrderInfoActivity.start(this@RenewBatteryActivity, it.payingOrderId, 0)
                        }
                    })
                ShowCustomDialogUtil.show(this, dialog)
            }
        }
        // After a successful cancellation the page either finishes or reloads the owned cards,
        // depending on finishAfterCancel.
        viewModel.emptyResult.observe(this) {
            ToastUtil.showShort(this, "订单取消成功")
            if (finishAfterCancel == true) {
                finish()
            } else {
                //查已购买套餐卡
                viewModel.payVoucherList(
                    batteryItem?.number.toString(),
                    batteryItem?.largeTypeId!!
                )
            }
        } // 取消订单
        // Packages are sorted by category into the two grids; categories other than 1 and 2 are
        // dropped. The lists are added to here and not cleared in this observer.
        viewModel.payVoucherMain.observe(this) { data ->
            data.list.forEach { item ->
                when (item.category) {
                    1 -> unlimitedPackages.add(item)  // 不限次
                    2 -> limitedTimePackages.add(item) // 限时
                }
            }
            // Despite its name, this flag turns true when limited-time packages exist. The first
            // of those is then preselected, and the unlimited list only preselects its own first
            // item when there is no limited-time package.
            var isLimitedTimeEmpty = false
            if (limitedTimePackages.isNotEmpty()) {
                isLimitedTimeEmpty = true
                viewBinding.aLimitedTimeSpecialLayout.visibility = View.VISIBLE
                limitedTimePackages[0].sel = true
                selectedPackage = limitedTimePackages[0]
                limitedTimePackageAdapter?.submitList(limitedTimePackages)
            }
            if (unlimitedPackages.isNotEmpty()) {
                if (!isLimitedTimeEmpty) {
                    unlimitedPackages[0].sel = true
                    selectedPackage = unlimitedPackages[0]
                }
                unlimitedPackageAdapter?.submitList(unlimitedPackages)
            }
            // 查已购买套餐卡
            viewModel.payVoucherList(
                batteryItem?.number.toString(),
                batteryItem?.largeTypeId!!
            )
            queryCoupons()
            updatePriceText()
            updateTotal()
            updatePackageCard()//更新套餐卡详情
        }

        // Puts a dropdown arrow on the owned-card label; the bounds must be set because
        // setCompoundDrawables does not size the drawable.
        viewModel.payVoucherListItemResponseBean.observe(this) { data ->
            val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.sel_down_black_arrow)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            viewBinding.purchasedPackageTv.setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
            viewBinding.purchasedPackageTv.gravity = Gravity.CENTER_VERTICAL
            viewBinding.purchasedPackageTv.setTextAppearance(
                applicationContext, tie.battery.library_common.R.style.tv_16sp_color_333
            )
            // When a card id came in with the intent, the matching card is marked and selected. If
            // no card matches, nothing is selected, but the recommended selection is still
            // cleared.
            if (packageId != 0) {
                var i = 0
                for (item in data) {
                    if (item.id == packageId) {
                        data[i].sel = true
                        selectedPurchasedPackage = data[i]
                        viewBinding.couponTv.text = "暂无可用"
                        viewBinding.couponTv.setTextColor(getColor(R.color.colorD9D9D9))
                        selectedCoupon = null
                        break
                    }
                    i++
                }
                purchasedPackages = data
                clearPackageSelection()
                updatePriceText()
                updatePackageCard()
                return@observe
            }
            //默认选择第一个
            data[0].sel = true
            // With no requested id, the first owned card becomes the default and replaces any
            // recommended package.
            selectedPurchasedPackage = data[0]
            viewBinding.couponTv.text = "暂无可用"
            viewBinding.couponTv.setTextColor(getColor(R.color.colorD9D9D9))
            selectedCoupon = null

            purchasedPackages = data
            clearPackageSelection()
            updatePriceText()
            updatePackageCard()
        }

        // Stores the prepay orderNo that createOrder later sends. For the ifCode value checked
        // here, WeChat payment is started by order number and confirmed by polling; otherwise the
        // SDK payload is used, and its result comes back through the "wx_pay_success" event.
        viewModel.payRentInfoResponseBeanWx.observe(this) {
            orderNo = it.orderNo
            if (it.ifCode == "huifu") {
                PayUtil.startWXPayV3(this, orderNo)
                startAliPayPolling()
            } else {
                PayUtil.startWXPay(it.payData!!)
            }
        } // 微信支付信息
        // For the ifCode value checked here, payData is opened as a URI in another app and the
        // result is found by polling. Otherwise the Alipay SDK reports back, and the callback
        // continues into createOrder.
        viewModel.payRentInfoResponseBeanAli.observe(this) {
            orderNo = it.orderNo
            if (it.ifCode.equals("huifu")) {
                startAliPayPolling()
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(it.payData)
                startActivity(intent)
            } else {
                PayUtil.startAliPay(it.payData!!, this, object : PayUtil.CallBack {
                    override fun paySuccess(isSuccess: Boolean, msg: String) {
                        createOrder(isSuccess, payInfoReady)
                        if (!isSuccess) {
                            ToastUtil.showShort(this@RenewBatteryActivity, msg)
                        }
                    }
                })
            }
        } // 支付宝支付信息

        // Marks the renewal order as created. With no payData, nothing more is owed and the result
        // screen opens; otherwise Alipay is started with the new payload.
        viewModel.renewalOrderAliResponseBean.observe(this) { bean ->
            aliPayInfo = bean
            payInfoReady = true
            if (bean.payData == null) {
                createOrder(true, payInfoReady)
            } else {
                startAliPay()
            }
        } // 支付宝续租
        // Same as the Alipay branch: no payData goes straight to the result screen, otherwise
        // WeChat is launched with the new payload.
        viewModel.renewalOrderWxResponseBean.observe(this) { bean ->
            wxPayInfo = bean
            payInfoReady = true
            if (bean.payData == null) {
                createOrder(true, payInfoReady)
            } else {
                startWxPay()
            }
        } // 微信续租

        // State 2 is the only value acted on: polling stops and createOrder runs, which places the
        // renewal order while payInfoReady is false.
        viewModel.queryState.observe(this) {
            if (it.state?.toInt() == 2) {
                stopAliPayPolling()
                createOrder(true, payInfoReady)
            }
        } // 查下单情况
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.purchased_package_tv -> { //查看已购买套餐卡
                showPackageDialog()
            }

            R.id.security_deposit_layout -> { //选择押金类型
                selectSecurityDeposit()
            }

            R.id.service_agreement_tv -> { //服务协议
                WebViewActivity.start(
                    this,
                    "https://www.agreements.example/privacy/member.html",
                    getString(tie.battery.library_common.R.string.hf_service_agreement)
                )
            }

            R.id.coupon_layout -> { //查看优惠券
                // Coupons cannot be combined with an owned card, so the coupon picker is blocked
                // while one is selected.
                if (selectedPurchasedPackage != null) {
                    ToastUtil.showShort(this, "已选择已购套餐卡")
                    return
                }
                if (availableCoupons.isEmpty()) {
                    ToastUtil.showShort(this, "暂无可用优惠券")
                } else {
                    val dialog = SelectCouponBottomDialog(
                        this, availableCoupons, object : SelectCouponBottomDialog.CallBack {
                            override fun call(item: CouponResponseItemBean?) {
                                if (item != null) {
                                    // Picking a coupon marks only the entry with the matching id;
                                    // a null pick clears the coupon and shows the count again.
                                    availableCoupons.forEach { bean ->
                                        bean.sel = bean.id == item.id
                                    }
                                    selectedCoupon = item
                                    viewBinding.couponTv.text = item.name
                                    updateTotal()
                                } else {
                                    selectedCoupon = null
                                    viewBinding.couponTv.text = "${availableCoupons.size}张可用"
                                    updateTotal()
                                }
                            }
                        })
                    ShowCustomDialogUtil.show(this, dialog, false, true)
                }
            }

            R.id.user_notice_energy_tv, // 用户须知
            R.id.energyGuideTv // 能量指南
            -> {
                WebViewActivity.start(this, GlobalConstant.ENERGY_GUIDE, "能量指南")
            }

            R.id.immediate_payment_btn -> { // 立即支付
                // If the user owns cards but has not selected one, a dialog offers to use a card
                // instead of paying for a new package.
                if (purchasedPackages != null) { // 有已购买套餐卡
                    if (selectedPurchasedPackage != null) { // 已选择了已购买可选
                        onPayClicked()
                    } else { // 未选择已购买可选套餐
                        val message = "你还有" + purchasedPackages!!.size + "张已购买的套餐卡未使用，是否立即使用。"
                        val dialog = MessageDialog(this,
                            message,
                            "继续支付",
                            "立即使用",
                            object : MessageDialog.MessageListener {
                                override fun leftOnClick() { // 继续支付 -> 新购
                                    onPayClicked()
                                }

                                override fun rightOnClick() { // 立即使用 -> 选择已购买套餐卡
                                    showPackageDialog()
                                }
                            })
                        ShowCustomDialogUtil.show(this, dialog)
                    }
                } else { // 直接进行新购
                    onPayClicked()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initPageData(savedInstanceState: Bundle?) {
        // The WeChat payment result arrives through this event, not through a callback, and goes
        // into the same createOrder path as Alipay.
        EventBus2.observe(this, "wx_pay_success") { success: Boolean ->
            createOrder(success, payInfoReady)
        }
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // On API 33 and above, the typed getParcelableExtra overload is used; older versions fall
        // back to the untyped call.
        batteryItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
            ITEM_BEAN, ScanRentResponseItemBean::class.java
        ) else intent.getParcelableExtra(ITEM_BEAN)
        batteryId = intent.getStringExtra(BATTERY_ID).toString()
        // The key must match the literal that the start method puts into the intent.
        packageId = intent.getIntExtra("package_id", 0)
        viewBinding.packageCardDetailsLayout.energyDescriptionTv.text = BaseApplication.ENERGY_DESCRIPTION
        if (batteryItem?.largeTypeName == null) {
            viewBinding.batteryTypeLayout.visibility = View.GONE
        } else {
            viewBinding.batteryTypeTv.text = batteryItem?.largeTypeName
        }
        viewBinding.refundableDepositTv.text = "${batteryItem?.batteryDeposit}元"
        // 初始化适配器
        unlimitedPackageAdapter = RvAdapter(1)
        limitedTimePackageAdapter = RvAdapter(2)
        // 设置不限次换电套餐RecyclerView
        setupPackageList(viewBinding.unlimitedPowerChangePackageRv, unlimitedPackageAdapter)
        // 设置限时特惠RecyclerView
        setupPackageList(viewBinding.aLimitedTimeSpecialRv, limitedTimePackageAdapter)
        viewBinding.titleLayout.titleTv.text = "电池续租"
        viewBinding.purchasedPackageTv.setOnClickListener(this)
        viewBinding.securityDepositLayout.setOnClickListener(this)
        viewBinding.couponLayout.setOnClickListener(this)
        viewBinding.immediatePaymentBtn.setOnClickListener(this)
        viewBinding.serviceAgreementTv.setOnClickListener(this)
        viewBinding.packageCardDetailsLayout.energyGuideTv.setOnClickListener(this)
        // These three requests run in parallel; the recommended list only comes later, after the
        // battery info response arrives.
        showLoadingProgress()
        // 获取电池信息
        viewModel.batteryInfo(batteryId)
        // 查询电池是否有待支付订单
        viewModel.batteryPayingOrder()
        //查已购买
        viewModel.payVoucherList(
            batteryItem?.number.toString(),
            batteryItem?.largeTypeId!!
        )
        //能量指南的设置
        val noticeText = SpannableString("套餐卡明细中含有套内能量值的套餐卡，会根据每次换出电量进行扣减，详情请请见 能量指南；")
        // Colours the final five characters, which are the guide name and the closing punctuation.
        // This offset depends on the exact notice text.
        noticeText.setSpan(
            ForegroundColorSpan(getColor(tie.battery.library_common.R.color.color447afe)),
            noticeText.length - 5,
            noticeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.userNoticeEnergyTv.text = noticeText
        viewBinding.userNoticeEnergyTv.setOnClickListener(this)
    }

    /**
     * 设置列表适配器
     */
    private fun setupPackageList(
        recyclerView: RecyclerView, adapter: RvAdapter?,
    ) {
        // The clicked adapter is passed through, so onPackageItemClick can tell which grid was
        // tapped.
        adapter?.setOnItemClickListener { listAdapter, view, position ->
            onPackageItemClick(adapter, listAdapter, view, position)
        }
        recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // Each call builds a new helper and overwrites the adapterHelper field, so after setup the
        // field holds the last grid's helper. Each RecyclerView keeps its own wrapped adapter.
        adapterHelper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onFailRetry() {}
                override fun onLoad() {}
            }).build()
        recyclerView.adapter = adapterHelper.adapter
    }

    /**
     * 更新底部总价
     */
    private fun updateTotal() {
        // Only a recommended package carries a price; an owned card counts as 0. For example, a
        // price of 99.0 with a coupon discount of 10.0 and a deposit of 200.0 shows 289.00.
        val packagePrice = selectedPackage?.let { pkg ->
            val price = pkg.price!!
            selectedCoupon?.let { coupon ->
                price - coupon.discountAmount
            } ?: price
        } ?: 0.0

        // The deposit is added only when the battery info reported payDeposit.
        val deposit = if (payDeposit) batteryItem?.batteryDeposit!! else 0.0
        viewBinding.batteryDepositTv.text = "${deposit}元"

        // The sum is rounded half-up to two decimals before it is shown.
        val total = BigDecimal(packagePrice + deposit).setScale(2, RoundingMode.HALF_UP)
        viewBinding.totalTv.text = total.toString()
    }

    override fun createViewBinding(): ActivityRenewBatteryBinding =
        ActivityRenewBatteryBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {}

    /**
     * Launches the Alipay SDK with the payload from the renewal order response; payInfoReady is
     * already true here, so the callback goes to the result screen.
     */
    private fun startAliPay() {
        PayUtil.startAliPay(aliPayInfo?.payData!!, this, object : PayUtil.CallBack {
            override fun paySuccess(isSuccess: Boolean, msg: String) {
                createOrder(isSuccess, payInfoReady)
                if (!isSuccess) {
                    ToastUtil.showShort(this@RenewBatteryActivity, msg)
                }
            }
        })
    }

    /**
     * Uses the same class-name key as startAliPayPolling, so it stops that poller.
     */
    private fun stopAliPayPolling() {
        AliPayQueryPollingController.stop(RenewBatteryActivity::class.java.name)
    }

    /**
     * Launches WeChat with the renewal order payload; the outcome comes back through the
     * "wx_pay_success" event.
     */
    private fun startWxPay() {
        PayUtil.startWXPay(wxPayInfo?.payData!!)
    }

    companion object {
        const val BATTERY_ID = "battery_id"
        const val ITEM_BEAN = "item_bean"
        fun start(
            context: Context?,
            scanRentResponseItemBean: ScanRentResponseItemBean,
            batteryId: String,
            packageId: Int
        ) {
            // A null context does nothing. The battery bean, the battery id and the package id are
            // the extras that initPageData reads.
            if (context != null) {
                val intent = Intent(context, RenewBatteryActivity::class.java)
                intent.putExtra(ITEM_BEAN, scanRentResponseItemBean)
                intent.putExtra(BATTERY_ID, batteryId)
                intent.putExtra("package_id", packageId)
                context.startActivity(intent)
            }
        }
    }
}
