/*
 * Rents or renews a locomotive. `initPageData` loads the bike by id or number. Each lease-count
 * change recomputes the total and asks for coupons matched to the new rent. Paying is a chain of
 * view-model answers: `createOrder` sets up `motorcycleOrderResponse`, which stores `orderId`.
 * Then comes either an Alipay pre-authorisation for the Zhima deposit followed by `payOrder`, or
 * `payOrder` at once. Both lead through WeChat or Alipay to `goToPaymentResult`. `payOrder` reads
 * the `orderId` and `payType` set earlier in this chain, so it must not run before them.
 */
package tie.battery.qi.scan.car_rental

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.request.MotorcycleOrderRequestBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.LocomotiveInfoBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.customview.SelectCouponBottomDialog
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityCarRentalBinding
import tie.battery.qi.my.my_order.fragment.order_info.OrderInfoActivity
import tie.battery.qi.sle_service.evnero.by_package.payment_result.PaymentResultActivity

/**
 * 租车 / 续租：扫码得到的机车，选租期、优惠券和押金方式（芝麻信用免押或押金），下单后支付。
 * With Zhima credit the deposit is pre-authorised through Alipay before the rent is paid.
 */
class CarRentalActivity : BaseActivity<ViewModel, ActivityCarRentalBinding>(), View.OnClickListener {

    override var mActivityTag: String = "CarRentalActivity"

    companion object {
        /**
         * An id that is null or empty makes the page a new rental, as `isRenewal` shows.
         */
        const val LOCOMOTIVE_NUMBER = "locomotive_number"
        const val LOCOMOTIVE_ID = "locomotive_id"

        /**
         * @param number 机车编号
         * @param id 机车ID，非空时为续租
         */
        fun start(context: Context?, number: String?, id: String?) {
            val intent = Intent(context, CarRentalActivity::class.java)
            intent.putExtra(LOCOMOTIVE_NUMBER, number)
            intent.putExtra(LOCOMOTIVE_ID, id)
            context?.startActivity(intent)
        }
    }

    /**
     * Starts from the extra and is overwritten by the number in the loaded info. Both the order
     * and coupon matching use this value.
     */
    private var locomotiveNumber: String? = null
    private var locomotiveId: String? = null

    /** 是否为续租 */
    private val isRenewal: Boolean
        get() = !locomotiveId.isNullOrEmpty()

    /**
     * Null until the bike info arrives. Until then `rent()` counts 0 and `checkAgreementAndPay`
     * refuses to order.
     */
    private var locomotive: LocomotiveInfoBean? = null
    /**
     * Taken from the loaded info. Together with `isRenewal` it removes the deposit from the total,
     * hides the deposit sections and skips the Zhima pre-authorisation.
     */
    private var payDeposit = true

    /** 租期（周期数） */
    private var leaseCount = 1

    /** "zhi_ma" 芝麻信用免押，"security_deposit" 押金 */
    private var payMethod = "zhi_ma"

    /** 1 微信 2 支付宝 */
    private var payType = 1

    /**
     * Holds the coupons matched to the current rent, refilled on each matching answer. Their `sel`
     * flags tell the selection dialog which one is chosen.
     */
    private val coupons = mutableListOf<CouponResponseItemBean>()
    /**
     * Null means no coupon. Its `discountAmount` is taken off the rent in `updateTotal`, and its
     * id is sent with the order.
     */
    private var selectedCoupon: CouponResponseItemBean? = null

    /** 已创建的订单ID */
    private var orderId = 0

    override fun createViewBinding(): ActivityCarRentalBinding {
        return ActivityCarRentalBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        // WeChat reports its payment result on the event bus.
        EventBus2.observe<Boolean>(this, "wx_pay_success") { success ->
            goToPaymentResult(success)
        }
        locomotiveNumber = intent.getStringExtra(LOCOMOTIVE_NUMBER)
        locomotiveId = intent.getStringExtra(LOCOMOTIVE_ID)
        viewBinding.titleLayout.titleTv.text = if (isRenewal) "机车续租" else "机车租赁"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.addTv.setOnClickListener(this)
        viewBinding.subtractTv.setOnClickListener(this)
        viewBinding.couponLayout.setOnClickListener(this)
        viewBinding.zhiMaCreditLayout.setOnClickListener(this)
        viewBinding.securityDepositLayout.setOnClickListener(this)
        viewBinding.serviceAgreementTv.setOnClickListener(this)
        viewBinding.immediatePaymentBtn.setOnClickListener(this)
        viewBinding.daysTv.text = leaseCount.toString()
        showLoadingProgress()
        // An empty id is passed as null, so the lookup falls back to the number alone.
        viewModel.getLocomotive(locomotiveId?.ifEmpty { null }, locomotiveNumber)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each answer refreshes the plan fields and the total, then asks again for coupons. The
        // coupon request uses the number just set from the answer.
        viewModel.locomotiveInfo.observe(this) { bean ->
            locomotive = bean.locomotive
            payDeposit = bean.payDeposit
            locomotiveNumber = bean.locomotive.number
            viewBinding.motorcycleNumTv.text = bean.locomotive.number
            viewBinding.selectedPackageTv.text = bean.locomotive.planName
            viewBinding.unitPriceTv.text = "${money(bean.locomotive.planRent)}元"
            viewBinding.cycleTv.text = "${bean.locomotive.duration}天"
            viewBinding.refundableDepositTv.text = "${money(bean.locomotive.planDeposit)}元"
            // A renewal of a bike whose deposit is already paid asks for no deposit again.
            if (isRenewal && payDeposit) {
                viewBinding.depositServiceLayout.visibility = View.GONE
                viewBinding.batteryDepositLayout.visibility = View.GONE
            }
            updateTotal()
            matchCoupons()
        }
        // Every match drops the earlier choice and preselects the first coupon, so changing the
        // lease count also resets the coupon. Example: three coupons show "3张可用" only when the
        // list is empty; otherwise the first one's name replaces it.
        viewModel.locomotiveCouponResponseBean.observe(this) { beans ->
            coupons.clear()
            coupons.addAll(beans)
            selectedCoupon = null
            viewBinding.couponTv.text = "${beans.size}张可用"
            viewBinding.couponTv.setTextColor(
                ContextCompat.getColor(this, tie.battery.library_common.R.color.color333333)
            )
            if (beans.isNotEmpty()) {
                beans[0].sel = true
                selectedCoupon = beans[0]
                viewBinding.couponTv.text = beans[0].name
            }
            updateTotal()
        }
        // The order is created first; Zhima credit then pre-authorises the deposit, otherwise the
        // order is paid straight away.
        viewModel.motorcycleOrderResponse.observe(this) { response ->
            orderId = response.order.id
            // Zhima with a deposit still owed goes through pre-authorisation first. Example: a new
            // rental with Zhima pre-authorises; a renewal with the deposit paid, or the deposit
            // option, pays straight away.
            if (payMethod == "zhi_ma" && !(isRenewal && payDeposit)) {
                viewModel.depositOrderAli(orderId.toString())
            } else {
                payOrder()
            }
        }
        viewModel.alipayPreAuthorizationResponseBean.observe(this) { bean ->
            dismissLoadingProgress()
            // Only a successful pre-authorisation leads to `payOrder`. A failure shows the message
            // and leaves the created order unpaid, which the pending-order check on resume can
            // then offer.
            PayUtil.startAliPay(bean.authData, this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, msg: String) {
                    if (isSuccess) {
                        payOrder()
                    } else {
                        ToastUtil.showShort(this@CarRentalActivity, msg)
                    }
                }
            })
        }
        viewModel.orderWxResponseBean.observe(this) { bean ->
            dismissLoadingProgress()
            // Nothing left to pay (a coupon covers the rent) counts as paid.
            if (bean.payData == null) {
                goToPaymentResult(true)
            } else {
                // Opening WeChat ends this branch; its result comes back through the
                // "wx_pay_success" event observed in `initPageData`.
                PayUtil.startWXPay(bean.payData!!)
            }
        }
        viewModel.orderAliResponseBean.observe(this) { bean ->
            dismissLoadingProgress()
            if (bean.payData == null) {
                goToPaymentResult(true)
            } else {
                // An Alipay failure still opens the result page, marked unsuccessful, and also
                // shows the returned message.
                PayUtil.startAliPay(bean.payData!!, this, object : PayUtil.CallBack {
                    override fun paySuccess(isSuccess: Boolean, msg: String) {
                        goToPaymentResult(isSuccess)
                        if (!isSuccess) {
                            ToastUtil.showShort(this@CarRentalActivity, msg)
                        }
                    }
                })
            }
        }
        // An answer without a pending order id or device type is ignored, so no dialog appears.
        viewModel.payingResult.observe(this) { bean ->
            if (bean == null || bean.payingOrderId == 0 || bean.deviceType == 0) {
                return@observe
            }
            // Cancel asks the server to cancel the pending order and stays on this page. Pay opens
            // that order's details and closes this page.
            val dialog = MessageDialog(this, "存在待支付的租车订单，支付后方可完成租车，取消订单则需重新扫码租车",
                "取消", "去支付", object : MessageDialog.MessageListener {
                    override fun leftOnClick() {
                        showLoadingProgress()
                        viewModel.orderCancel(bean.payingOrderId)
                    }

                    override fun rightOnClick() {
                        OrderInfoActivity.start(this@CarRentalActivity, bean.payingOrderId, 0)
                        finish()
                    }
                })
            ShowCustomDialogUtil.show(this, dialog)
        }
        // Answers the cancel sent from the pending-order dialog.
        viewModel.emptyResult.observe(this) {
            ToastUtil.showShort(this, "订单取消成功")
        }
    }

    /**
     * Runs on every return to the page, so the pending-order dialog can appear again after leaving
     * for a payment app.
     */
    override fun onResume() {
        // A pending order left by an earlier attempt is offered for payment or cancel.
        viewModel.locomotivePayingOrder()
        super.onResume()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View?) {
        when (v?.id) {
            // There is no upper limit. Each step recomputes the total and asks for coupons matched
            // to the larger rent.
            R.id.addTv -> {
                leaseCount++
                viewBinding.daysTv.text = leaseCount.toString()
                updateTotal()
                matchCoupons()
            }

            R.id.subtractTv -> {
                // The count never goes below 1; a tap at 1 changes nothing.
                if (leaseCount > 1) {
                    leaseCount--
                    viewBinding.daysTv.text = leaseCount.toString()
                    updateTotal()
                    matchCoupons()
                }
            }

            // Choosing Zhima sets the deposit in the total to 0 through `deposit()`.
            R.id.zhiMaCreditLayout -> {
                viewBinding.zhiMaCreditLayout.setBackgroundResource(R.drawable.shape_bg_selected)
                viewBinding.securityDepositLayout.setBackgroundResource(R.drawable.shape_bg_unselected)
                viewBinding.zhiMaSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_selected))
                viewBinding.depositSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_unselected))
                payMethod = "zhi_ma"
                updateTotal()
            }

            // Choosing the deposit option adds `planDeposit` to the total, unless a renewal's
            // deposit is already paid.
            R.id.securityDepositLayout -> {
                viewBinding.zhiMaCreditLayout.setBackgroundResource(R.drawable.shape_bg_unselected)
                viewBinding.securityDepositLayout.setBackgroundResource(R.drawable.shape_bg_selected)
                viewBinding.zhiMaSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_unselected))
                viewBinding.depositSelImg.setImageDrawable(getDrawable(R.drawable.ic_zhi_ma_selected))
                payMethod = "security_deposit"
                updateTotal()
            }

            R.id.couponLayout -> {
                // With no matched coupons the dialog is not opened.
                if (coupons.isEmpty()) {
                    ToastUtil.showShort(this, "暂无可用优惠券")
                    return
                }
                val dialog = SelectCouponBottomDialog(this, coupons, object : SelectCouponBottomDialog.CallBack {
                    override fun call(couponResponseItemBean: CouponResponseItemBean?) {
                        if (couponResponseItemBean != null) {
                            // Exactly one coupon keeps `sel` true, matched by id. A null choice
                            // clears the selection and shows the count again.
                            coupons.forEach { it.sel = it.id == couponResponseItemBean.id }
                            selectedCoupon = couponResponseItemBean
                            viewBinding.couponTv.text = couponResponseItemBean.name
                        } else {
                            selectedCoupon = null
                            viewBinding.couponTv.text = "${coupons.size}张可用"
                        }
                        updateTotal()
                    }
                })
                ShowCustomDialogUtil.show(this, dialog, false, true)
            }

            R.id.serviceAgreementTv -> {
                WebViewActivity.start(
                    this, GlobalConstant.LEASE_AGREEMENT,
                    getString(tie.battery.library_common.R.string.hf_service_agreement)
                )
            }

            R.id.immediatePaymentBtn -> checkAgreementAndPay()
        }
    }

    /**
     * Checks run in order: bike loaded, agreement ticked, then pay-type choice. Choosing WeChat
     * when `sWechatApi` does not report it installed creates no order and leaves `payType`
     * unchanged.
     */
    private fun checkAgreementAndPay() {
        if (locomotive == null) {
            ToastUtil.showShort(this, "获取机车信息失败，请重新扫码")
            return
        }
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请确认并同意租车服务协议")
            return
        }
        val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
            override fun call(type: String) {
                if (type == PayTypeSelDialog.WX_PAY) {
                    if (BaseApplication.sWechatApi?.isWXAppInstalled != true) {
                        ToastUtil.showShort(this@CarRentalActivity, "您还未安装微信客户端！")
                        return
                    }
                    payType = 1
                } else {
                    payType = 2
                }
                createOrder()
            }
        })
        ShowCustomDialogUtil.show(this, dialog, false, true)
    }

    private fun createOrder() {
        showLoadingProgress()
        // `authOrder` is 1 with Zhima and 0 with the deposit. A renewal and a new rental send the
        // same body to different requests. Example: lease 3 with coupon id 7 sends duration 3 and
        // coupon "7".
        val body = MotorcycleOrderRequestBean.BodyBean(
            locomotiveNumber = locomotiveNumber,
            locomotiveLeaseDuration = leaseCount,
            locomotiveCouponId = selectedCoupon?.id?.toString(),
            authOrder = if (payMethod == "zhi_ma") 1 else 0
        )
        if (isRenewal) {
            viewModel.motorcycleRenewal(body)
        } else {
            viewModel.motorcycleOrder(body)
        }
    }

    private fun payOrder() {
        showLoadingProgress()
        // `orderId` comes from the order answer and `payType` from the pay-type dialog. A
        // `payType` of 1 goes to WeChat; any other value goes to Alipay.
        val body = PlaceAnOrderOrderRequestBean.BodyBean(orderId = orderId.toString(), payMethod = payType)
        if (payType == 1) {
            viewModel.orderPayWx(body)
        } else {
            viewModel.orderPayAli(body)
        }
    }

    private fun matchCoupons() {
        // Until a number is known, no coupon request is sent. Matching uses the rent before any
        // discount.
        val number = locomotiveNumber ?: return
        viewModel.locomotiveCouponMatching(number, rent())
    }

    /** 租金 = 单价 × 租期 */
    private fun rent(): Double = (locomotive?.planRent ?: 0.0) * leaseCount

    /** 押金：芝麻信用免押或已付押金时为 0 */
    private fun deposit(): Double {
        // Example: a new rental with the deposit option and a `planDeposit` of 500.0 gives 500.0.
        // With Zhima, or a renewal whose deposit is paid, it gives 0.0.
        if (payMethod == "zhi_ma" || (isRenewal && payDeposit)) return 0.0
        return locomotive?.planDeposit ?: 0.0
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotal() {
        // Example: `planRent` 30.0, lease 3, coupon 10.0 and deposit option with `planDeposit`
        // 500.0. The price shows 90.00, the rental 80.00, the deposit 500.00 and the total 580.00.
        var rent = rent()
        if (selectedCoupon != null) {
            rent -= selectedCoupon!!.discountAmount
        }
        // The price line shows the rent before the coupon; the rental line below shows it after.
        viewBinding.priceTv.text = "${money(rent())}元"
        viewBinding.motorcycleRentalTv.text = "${money(rent)}元"
        viewBinding.motorcycleDepositTv.text = "${money(deposit())}元"
        viewBinding.totalTv.text = money(rent + deposit())
    }

    private fun money(value: Double): String {
        // Rounds half up to two places, e.g. 25.5 gives "25.50" and 30.0 gives "30.00".
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toString()
    }

    /**
     * Both the WeChat event and the payment answers end here. The total passed is the text on
     * screen, and this page finishes so back does not return to it.
     */
    private fun goToPaymentResult(success: Boolean) {
        // A renewal's result reads the package it renewed with, as RenewBatteryActivity hands it on.
        if (isRenewal) PaymentResultActivity.startWithPackage(
            this,
            PaymentResultActivity.PAYMENT_TYPE_RENEW_BATTERY,
            viewBinding.selectedPackageTv.text.toString(),
            success,
            locomotive?.planName.toString(),
            payType,
            viewBinding.totalTv.text.toString(),
            orderId
        ) else PaymentResultActivity.startWithBatteryNum(
            this,
            PaymentResultActivity.PAYMENT_TYPE_RENT_BATTERY,
            locomotiveNumber,
            success,
            locomotive?.planName.toString(),
            payType,
            viewBinding.totalTv.text.toString(),
            orderId
        )
        finish()
    }
}
