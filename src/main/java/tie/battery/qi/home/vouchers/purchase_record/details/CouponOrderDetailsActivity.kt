/*
 * Shows one coupon purchase order, fetched by its order number, and lets an unpaid order be
 * cancelled or paid again. initPageData reads the number and calls loadDetail; the detail observer
 * stores orderInfo and binds it, and the cancel and pay buttons act only once orderInfo is set.
 * Cancelling, an Alipay callback and the wx_pay_success event all end in loadDetail. The page
 * therefore redraws from the server's answer rather than editing its own views after an action.
 */
package tie.battery.qi.home.vouchers.purchase_record.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.OrderInfo
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityCouponOrderDetailsLayoutBinding

/**
 * One coupon purchase order: the coupon, the order and its payment. An order waiting for payment
 * can be cancelled or paid again (WeChat or Alipay); the order is loaded again afterwards.
 */
class CouponOrderDetailsActivity : BaseActivity<ViewModel, ActivityCouponOrderDetailsLayoutBinding>() {

    override var mActivityTag: String = "CouponOrderDetailsActivity"

    /**
     * Empty when the extra is missing, and then sent to getCouponOrderDetail as it is.
     */
    private var orderNo = ""
    /**
     * Null until the first detail arrives; onCancelClicked and onPayClicked return early while it
     * is null.
     */
    private var orderInfo: OrderInfo? = null

    companion object {
        const val ORDER_NO = "order_no"

        fun start(context: Context?, orderNo: String) {
            context?.startActivity(Intent(context, CouponOrderDetailsActivity::class.java).putExtra(ORDER_NO, orderNo))
        }
    }

    override fun createViewBinding(): ActivityCouponOrderDetailsLayoutBinding =
        ActivityCouponOrderDetailsLayoutBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        orderNo = intent.getStringExtra(ORDER_NO).orEmpty()
        viewBinding.titleLayout.titleTv.text = "订单详情"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.tvCancelOrder.setOnClickListener { onCancelClicked() }
        viewBinding.tvPayOrder.setOnClickListener { onPayClicked() }
        // A WeChat payment reports back through the event bus rather than a callback.
        EventBus2.observe<Boolean>(this, "wx_pay_success") { onPaid(it) }
        loadDetail()
    }

    override fun initView() {
        // Each reload replaces orderInfo, so the buttons act on the latest fetched order and the
        // pay layout follows its current payStatus.
        viewModel.couponOrderDetailsBean.observe(this) {
            dismissLoadingProgress()
            orderInfo = it.orderInfo
            bindOrder(it.orderInfo)
        }
        // The cancel request itself shows no spinner; the toast appears, then loadDetail's spinner
        // covers the refetch.
        viewModel.cancelCouponOrderBean.observe(this) {
            ToastUtil.showShort(this, "订单已取消")
            loadDetail()
        }
        // Starts the WeChat payment. Success or failure arrives later as the wx_pay_success event
        // and is handled by onPaid.
        viewModel.payInfoResponseWxBean.observe(this) {
            dismissLoadingProgress()
            PayUtil.startWXPay(it.payData!!)
        }
        viewModel.payInfoResponseAliBean.observe(this) {
            dismissLoadingProgress()
            // A failed Alipay payment still reloads the order, then shows the message passed back
            // to the callback.
            PayUtil.startAliPay(it.payData!!, this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, msg: String) {
                    onPaid(isSuccess)
                    if (!isSuccess) {
                        ToastUtil.showShort(this@CouponOrderDetailsActivity, msg)
                    }
                }
            })
        }
    }

    override fun onPageStateDone() {
    }

    private fun loadDetail() {
        showLoadingProgress()
        viewModel.getCouponOrderDetail(orderNo)
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrder(order: OrderInfo) {
        viewBinding.couponNameTv.text = order.couponName
        viewBinding.couponDetailsTv.text = order.couponInfo
        viewBinding.quantityTv.text = "${order.purchasedCount}"
        // A deposit-free coupon (type 4) counts waived deposits instead of a reduction amount.
        if (order.couponType == 4) {
            viewBinding.fullReductionAmountLeftTv.text = "免押次数"
            viewBinding.fullReductionAmountTv.text = "${order.depositFreeCount}次"
        } else {
            viewBinding.fullReductionAmountLeftTv.text = "优惠内容"
            viewBinding.fullReductionAmountTv.text = order.couponInfo
        }
        viewBinding.orderNumTv.text = order.orderNo
        viewBinding.orderTimeTv.text = order.orderPlacementTime
        // A null amount shows "--"; an amount of 9.9 shows as "9.9元".
        viewBinding.paymentAmountTv.text = order.paidAmount?.let { "${it}元" } ?: "--"
        // ifEmpty turns an empty time into null, so a null time and an empty time both show "--".
        viewBinding.timeOfPaymentTv.text = order.payDate?.ifEmpty { null } ?: "--"
        // Pay methods 1 to 4 are all WeChat.
        viewBinding.paymentMethodTv.text = when (order.payMethod) {
            1, 2, 3, 4 -> "微信支付"
            5 -> "支付宝APP"
            10 -> "钱包"
            else -> "--"
        }
        // payStatus codes: 2 paid, 5 refunded, 0 cancelled or expired, 1 awaiting payment.
        viewBinding.paymentStatusTv.text = when (order.payStatus) {
            2 -> "已支付"
            5 -> "已退款"
            0 -> "已取消/过期"
            1 -> "待支付"
            else -> "--"
        }
        // Only an order awaiting payment can still be cancelled or paid.
        viewBinding.payLayout.visibility = if (order.payStatus == 1) View.VISIBLE else View.GONE
    }

    private fun onCancelClicked() {
        // The cancel is sent only from the dialog's right button, and it uses orderId, not the
        // order number the page was opened with.
        val order = orderInfo ?: return
        val dialog = MessageDialog(this, "确定要取消该订单吗？", "取消", "确定", object : MessageDialog.MessageListener {
            override fun leftOnClick() {
            }

            override fun rightOnClick() {
                viewModel.cancelCouponOrder(order.orderId)
            }
        })
        ShowCustomDialogUtil.show(this, dialog)
    }

    private fun onPayClicked() {
        val order = orderInfo ?: return
        // Pays again against the existing orderId; the chosen channel picks the repay request, and
        // the spinner stays up until its pay data arrives.
        val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
            override fun call(type: String) {
                showLoadingProgress()
                if (type == PayTypeSelDialog.WX_PAY) {
                    viewModel.repayOrderWx(order.orderId)
                } else {
                    viewModel.repayOrderAli(order.orderId)
                }
            }
        })
        ShowCustomDialogUtil.show(this, dialog, false, true)
    }

    /**
     * A failed payment gets no toast here. Alipay shows its message in its callback, and a WeChat
     * failure only reloads the order.
     */
    private fun onPaid(isSuccess: Boolean) {
        if (isSuccess) ToastUtil.showShort(this, "支付成功")
        loadDetail()
    }
}
