/*
 * Shows one withdrawal record in the bill detail layout it shares with BillingDetailsActivity,
 * with the withdrawal progress section visible and the wallet balance row hidden. start puts the
 * item into the intent, and initPageData reads it back, sets the title, fills the views through
 * bindCashOutDetails and wires the back and call buttons. The withdrawal status code decides the
 * status text, the colour and what the final progress step shows.
 */
package tie.battery.qi.my.purse.billing_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.CashOutListResponseItem
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityBillingDetailsBinding
import unnamed.MoneyFormatter

class WithdrawalRecordActivity : BaseActivity<ViewModel, ActivityBillingDetailsBinding>() {
    override var mActivityTag: String = ""

    private var cashOutItem: CashOutListResponseItem? = null

    override fun createViewBinding() = ActivityBillingDetailsBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? { return null }

    override fun initView() {

    }

    override fun initPageData(bundle: Bundle?) {
        // The typed getParcelableExtra overload exists only from API 33; older devices fall back
        // to the deprecated untyped call.
        cashOutItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(CASH_OUT_ITEM_BEAN, CashOutListResponseItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<CashOutListResponseItem>(CASH_OUT_ITEM_BEAN)
        }
        viewBinding.titleLayout.titleTv.text = "提现详情"
        viewBinding.withdrawLayout.visibility = View.VISIBLE
        bindCashOutDetails()
        viewBinding.titleLayout.titleBackBtn.setOnClickListener(::onBackClick)
        viewBinding.callPhoneTv.setOnClickListener(::onCallClick)
    }

    override fun onPageStateDone() {

    }

    @SuppressLint("SetTextI18n")
    private fun bindCashOutDetails(){
        // The creation time fills the first two progress steps and, further down, the main time
        // row as well.
        viewBinding.timeTv1.text = cashOutItem?.createAt
        viewBinding.timeTv2.text = cashOutItem?.createAt
        viewBinding.userWithdrawalTv.text = "用户提现"
        // A withdrawal always leaves the wallet, so the amount always carries a minus sign.
        viewBinding.amountTv.text = "-${MoneyFormatter.formatPrice(cashOutItem?.applyMoney)}"
        // The third step gets a time only once the record has an update time; otherwise it keeps
        // the text set in the layout.
        if (cashOutItem?.updateAt != null) {
            viewBinding.timeTv3.text = cashOutItem?.updateAt
        }
        // Only "Y", "W" and "N" change the views. Any other code, or a null item, leaves the
        // status text and progress views as the layout sets them.
        when(cashOutItem?.cashOutStatus){
            "Y" -> {
                viewBinding.currentStateTv.text = "已到账"
                viewBinding.statusView.setBackgroundColor(getColor(tie.battery.library_common.R.color.color28C445))
                // For a completed withdrawal, the third step shows an icon instead of its text
                // label.
                viewBinding.procedure3Img.visibility = View.VISIBLE
                viewBinding.procedure3Tv.visibility = View.GONE
                viewBinding.successOrFailTv.setTextColor(getColor(tie.battery.library_common.R.color.color333333))
            }
            "W" -> {
                viewBinding.currentStateTv.text = "提现中"
            }
            "N" -> {
                viewBinding.currentStateTv.text = "已退回"
                viewBinding.procedure3Img.visibility = View.VISIBLE
                // For a returned withdrawal, the third step uses the failure icon and the red
                // status colour, and the review message is appended to the result text.
                viewBinding.procedure3Img.setImageResource(R.mipmap.icon_remit_failed)
                viewBinding.statusView.setBackgroundColor(getColor(tie.battery.library_common.R.color.colorEA4E42))
                viewBinding.procedure3Tv.visibility = View.GONE
                viewBinding.successOrFailTv.setTextColor(getColor(tie.battery.library_common.R.color.color333333))
                viewBinding.successOrFailTv.text = "审核失败,${cashOutItem?.examineContent}"
            }
        }
        // Shows the account with its middle digits masked
        viewBinding.billingCategoryTv.text = "用户提现，提现到支付宝账户" + cashOutItem?.account?.substring(0,3) + "****" + cashOutItem?.account?.substring(7,11)
        viewBinding.paymentMethodTv.text = "支付宝"
        viewBinding.billNumberTv.text = cashOutItem?.number
        viewBinding.timeTv.text = cashOutItem?.createAt
        // Withdrawal records do not use the wallet balance row, so it is hidden.
        viewBinding.walletBalanceLayout.visibility = View.GONE
    }

    companion object {
        const val CASH_OUT_ITEM_BEAN = "cash_out_item_bean"
        fun start(context: Context?, item: CashOutListResponseItem?) {
            context?.startActivity(Intent(context, WithdrawalRecordActivity::class.java).putExtra(CASH_OUT_ITEM_BEAN, item))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCallClick(view: View) {
        ActionCallUtil.call(this@WithdrawalRecordActivity)
    }
}
