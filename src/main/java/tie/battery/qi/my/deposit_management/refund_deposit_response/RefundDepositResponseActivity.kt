/*
 * Shows the result of a deposit refund request, either success or failure. `start` packs a success
 * flag, a failure message and the refund record into the Intent, and `initPageData` reads them
 * back with the same keys. The record, if present, fills the lease end date, overdue days and
 * charges, paid deposit, refundable amount and refund method rows. The success flag then picks the
 * status text, image and hint. On failure the refund method row is hidden and the passed message
 * is shown instead. The two buttons dial the support line or close the page.
 */
package tie.battery.qi.my.deposit_management.refund_deposit_response

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.RefundInfoResponseItemBean
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityRefundDepositResponseBinding

/**
 * Description：退押金结果页面
 */
class RefundDepositResponseActivity: BaseActivity<ViewModel, ActivityRefundDepositResponseBinding>() {

    private var refundInfoItem: RefundInfoResponseItemBean? = null
    private var refundSuccess: Boolean = false
    private var refundFailContent: String = ""

    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        // The typed `getParcelableExtra` overload exists only from API 33, so older devices use
        // the untyped one. A missing extra yields null, and then the whole detail block below is
        // skipped.
        refundInfoItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
            REFUND_INFO_RESPONSE_ITEM, RefundInfoResponseItemBean::class.java) else intent.getParcelableExtra(REFUND_INFO_RESPONSE_ITEM)
        refundSuccess = intent.getBooleanExtra(SUCCESS, false)
        // The string template always produces a non-null String, so a missing extra turns into the
        // literal text null rather than a null value.
        refundFailContent = "${intent.getStringExtra(REFUND_FAIL_CONTENT)}"
        refundInfoItem?.let {
            viewBinding.leaseTerminationTimeTv.text = it.launchDate
            viewBinding.overdueDaysTv.text = "${it.overdueDays}天"
            viewBinding.overdueChargesTv.text = "${it.overdueAmount}元"
            viewBinding.actualPaymentDepositTv.text = "${it.deposit}元"
            viewBinding.refundedDepositAmountTv.text = "${it.refundableDeposit}元"
            // Maps the payment code to the label of the channel the deposit goes back to. Codes 1
            // to 4 share one label; for example payMethod 3 shows the WeChat label. Any code not
            // listed leaves the label empty.
            val txt = when(it.payMethod) {
                1, 2, 3, 4 -> "微信支付"
                5 -> "支付宝APP"
                10 -> "钱包"
                11 -> "寄存券"
                12 -> "套餐卡"
                else -> ""
            }
            viewBinding.returnMethodTv.text = txt
            // Only code 5 swaps in the Alipay icon; every other code keeps the image set in the
            // layout.
            if (it.payMethod == 5)
                viewBinding.returnMethodImg.setImageResource(tie.battery.library_common.R.drawable.ali_pay_icon)
        }
        if (refundSuccess) {
            viewBinding.payStatusTv.text = "退押成功"
            viewBinding.payStatusImg.setImageResource(R.mipmap.mine_deposit_success_img)
            // With a null record the safe call compares null to 5, which is false, so the 48-hour
            // return hint is shown.
            if (refundInfoItem?.payMethod == 5)
                viewBinding.infoTv.text = "请前往支付宝查看解冻情况"
            else
                viewBinding.infoTv.text = "押金将在48小时内原路退回"
        } else {
            viewBinding.payStatusTv.text = "退押失败"
            viewBinding.payStatusImg.setImageResource(R.mipmap.mine_deposit_fail_img)
            viewBinding.infoTv.text = refundFailContent
            // On failure no refund happened, so the refund method row is removed from the layout
            // entirely.
            viewBinding.returnMethodLayout.visibility = View.GONE
        }
        viewBinding.callPhoneTv.setOnClickListener {
            onCallPhoneClick(it)
        }
        viewBinding.closeBtn.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCallPhoneClick(v: View) {
        ActionCallUtil.call(this)
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    override fun getLoadTargetView(): View? = null

    override fun createViewBinding(): ActivityRefundDepositResponseBinding = ActivityRefundDepositResponseBinding.inflate(layoutInflater)

    override fun initView() {}

    override var mActivityTag: String = "RefundDepositResponseActivity"

    override fun onPageStateDone() {}

    companion object {
        /**
         * 启动方法
         * @param success 是否退押成功
         * @param refundFailContent 退押失败的提示内容
         * @param refundInfoResponseItemBean 退押信息
         */
        fun start(
            context: Context?,
            success: Boolean,
            refundFailContent: String,
            refundInfoResponseItemBean: RefundInfoResponseItemBean
        ) {
            // A null context launches nothing, and the call returns silently.
            context?.let {
                val intent = Intent(it, RefundDepositResponseActivity::class.java)
                intent.putExtra(SUCCESS, success)
                intent.putExtra(REFUND_INFO_RESPONSE_ITEM, refundInfoResponseItemBean)
                intent.putExtra(REFUND_FAIL_CONTENT, refundFailContent)
                it.startActivity(intent)
            }
        }

        /**
         * These keys must match between `start` and `initPageData`, or the extras read back as
         * defaults.
         */
        const val SUCCESS = "success"
        const val REFUND_INFO_RESPONSE_ITEM = "refund_info_response_item"
        const val REFUND_FAIL_CONTENT = "refund_fail_content"

    }

}
