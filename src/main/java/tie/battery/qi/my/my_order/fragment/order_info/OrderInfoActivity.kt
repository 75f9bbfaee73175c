/*
 * Shows one order's detail, fetched by the id from the launching intent, and lets an order
 * awaiting payment be cancelled or paid by WeChat or Alipay. Button handlers start view-model
 * calls behind a loading indicator. initView's observers react to each answer: the detail answer
 * fills the screen through showOrder, while cancel and pay answers end in a fresh loadOrder, so
 * the buttons follow the new pay status. Both payment routes end in onPayResult, whether the
 * result comes through the Alipay callback, the WeChat event or an answer that needs no payment.
 */
package tie.battery.qi.my.my_order.fragment.order_info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.Order
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityOrderInfoBinding
import tie.battery.qi.my.my_order.fragment.OrderTexts

/**
 * 订单详情：an order awaiting payment (pay status 1) can be cancelled or paid from here.
 */
class OrderInfoActivity : BaseActivity<ViewModel, ActivityOrderInfoBinding>() {

    companion object {
        const val ORDER_ID = "order_id"
        const val TYPE = "type"

        /**
         * @param type where the order was opened from; 0 from the order list and the payment
         * screens
         */
        fun start(context: Context?, orderId: Int, type: Int) {
            // A null context skips the launch entirely.
            context?.startActivity(
                Intent(context, OrderInfoActivity::class.java)
                    .putExtra(ORDER_ID, orderId)
                    .putExtra(TYPE, type)
            )
        }
    }

    override var mActivityTag: String = "OrderInfoActivity"

    /**
     * Stays 0 if the intent has no ORDER_ID extra, and that 0 is then sent as the id in every
     * request.
     */
    private var orderId = 0
    private var order: Order? = null

    override fun createViewBinding(): ActivityOrderInfoBinding {
        return ActivityOrderInfoBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "订单详情"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        orderId = intent.getIntExtra(ORDER_ID, 0)
        viewBinding.contactCustomerServiceLayout.setOnClickListener { ActionCallUtil.call(this) }
        viewBinding.tvCancelOrder.setOnClickListener {
            // leftOnClick does nothing, so only the right button sends a cancel request.
            val dialog = MessageDialog(this, "确定取消该订单吗?", "再想想", "取消订单",
                object : MessageDialog.MessageListener {
                    override fun leftOnClick() {
                    }

                    override fun rightOnClick() {
                        showLoadingProgress()
                        // The cancel answer arrives in cancelResponseBean, whose observer toasts
                        // and reloads the order.
                        viewModel.orderCancel(orderId)
                    }
                })
            ShowCustomDialogUtil.show(this, dialog)
        }
        viewBinding.tvPayOrder.setOnClickListener {
            val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
                override fun call(type: String) {
                    showLoadingProgress()
                    // payMethod 1 is WeChat and 2 is Alipay.
                    if (type == PayTypeSelDialog.WX_PAY) {
                        // orderId is held as an Int, but the request body takes it as a string.
                        viewModel.orderPayWx(PlaceAnOrderOrderRequestBean.BodyBean(orderId = orderId.toString(), payMethod = 1))
                    } else {
                        viewModel.orderPayAli(PlaceAnOrderOrderRequestBean.BodyBean(orderId = orderId.toString(), payMethod = 2))
                    }
                }
            })
            ShowCustomDialogUtil.show(this, dialog)
        }
        // The WeChat result comes back through this event, not through a callback.
        EventBus2.observe(this, "wx_pay_success") { isSuccess: Boolean ->
            onPayResult(isSuccess, "")
        }
        loadOrder()
    }

    private fun loadOrder() {
        // Every fetch shows the loading indicator, including the reloads after a cancel or a
        // payment.
        showLoadingProgress()
        viewModel.getOrderDetails(orderId.toLong())
    }

    override fun initView() {
        viewModel.orderInfoResponseBean.observe(this) {
            // An answer without an order leaves the previous content on screen.
            it.order?.let { order -> showOrder(order) }
        }
        viewModel.cancelResponseBean.observe(this) {
            ToastUtil.showShort(this, "订单已取消")
            loadOrder()
        }
        viewModel.orderWxResponseBean.observe(this) {
            // No payData means nothing is left to pay.
            it.payData?.let { payData -> PayUtil.startWXPay(payData) } ?: onPayResult(true, "")
        }
        viewModel.orderAliResponseBean.observe(this) {
            val payData = it.payData
            if (payData == null) {
                onPayResult(true, "")
                return@observe
            }
            // The Alipay outcome comes back through this callback, which passes its message on, so
            // a failure can show Alipay's own text.
            PayUtil.startAliPay(payData, this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, msg: String) {
                    onPayResult(isSuccess, msg)
                }
            })
        }
    }

    /**
     * Success reloads the order, so the status and buttons update. Failure keeps the screen as it
     * is and shows msg, or a default text when msg is empty, which is always the case on the
     * WeChat path.
     */
    private fun onPayResult(isSuccess: Boolean, msg: String) {
        if (isSuccess) {
            ToastUtil.showShort(this, "支付成功")
            loadOrder()
        } else {
            ToastUtil.showShort(this, msg.ifEmpty { "支付失败" })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showOrder(order: Order) {
        this.order = order
        viewBinding.orderTypeTv.text = OrderTexts.title(order.deviceType)
        viewBinding.orderStatusTv.text = OrderTexts.payStatus(order.payStatus)
        viewBinding.orderNumTv.text = order.orderNo
        viewBinding.orderTimeTv.text = order.createAt
        viewBinding.serviceNetworkTv.text = order.agentName
        // An e-bike order (device type 2) names the vehicle instead of the battery.
        if (order.deviceType == 2) {
            viewBinding.batteryNumberLeftTv.text = "车辆编号"
            viewBinding.numberTv.text = order.locomotiveNumber
            viewBinding.batteryTypeLayout.visibility = View.GONE
        } else {
            viewBinding.batteryNumberLeftTv.text = "电池编号"
            viewBinding.numberTv.text = order.batteryNumber
            viewBinding.batteryTypeLayout.visibility = View.VISIBLE
            viewBinding.batteryTypeTv.text = order.largeTypeName
        }
        // A non-zero payVoucherDays takes priority over the plan name; for example, 30 gives
        // 租电套餐30天.
        viewBinding.setMealTv.text = if (order.payVoucherDays != 0) "租电套餐${order.payVoucherDays}天" else order.planName
        viewBinding.leaseTv.text = "${SelTimePickerUtil.formatDateTime(order.startDate, "yyyy-MM-dd")} - " +
                SelTimePickerUtil.formatDateTime(order.endDate, "yyyy-MM-dd")
        // money rounds each amount half-up to two places; for example, rent 15.5 shows 15.50元.
        viewBinding.rentalTv.text = "${money(order.rent)}元"
        viewBinding.depositTv.text = "${money(order.deposit)}元"
        viewBinding.favorableTv.text = "${money(order.couponDiscountAmount)}元"
        viewBinding.totalTv.text = "${money(order.payableAmount)}元"
        // "1" is an Alipay deposit pre-authorisation still running.
        viewBinding.depositAuthorizationTv.text = if (order.authOrderStatus == "1") "支付宝预授权中" else ""
        // Only a paid order shows how it was paid; only an order awaiting payment can be
        // cancelled or paid.
        if (order.payStatus == 2) {
            viewBinding.payLayout.visibility = View.VISIBLE
            viewBinding.paymentMethodTv.text = OrderTexts.payMethod(order.payMethod)
        } else {
            viewBinding.payLayout.visibility = View.GONE
        }
        val awaitingPayment = order.payStatus == 1
        // Both buttons hide for every other status, including after a cancel or a successful
        // payment once the reload returns.
        viewBinding.tvCancelOrder.visibility = if (awaitingPayment) View.VISIBLE else View.GONE
        viewBinding.tvPayOrder.visibility = if (awaitingPayment) View.VISIBLE else View.GONE
    }

    /**
     * toString comes first, so BigDecimal parses the double's short decimal text rather than its
     * exact binary value. 2.675 becomes 2.68 here, whereas BigDecimal(2.675) would round to 2.67.
     */
    private fun money(value: Double): String = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toString()

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
