/*
 * Shows the details of one wallet transaction that another screen passes in through start(). start
 * puts the item into the intent, and initPageData reads it back, sets the title, fills the views
 * through bindDetails and then wires the back and call buttons. The layout is shared with
 * WithdrawalRecordActivity, so this screen hides the withdrawal section that the other screen
 * shows.
 */
package tie.battery.qi.my.purse.billing_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.TransactionLogRvItemBean
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.WalletTransactionTypeUtil
import tie.battery.qi.databinding.ActivityBillingDetailsBinding
import unnamed.MoneyFormatter

class BillingDetailsActivity : BaseActivity<ViewModel, ActivityBillingDetailsBinding>() {
    override var mActivityTag: String = ""

    /**
     * Holds the item read from the intent, or null when the extra is missing; bindDetails reads it
     * with null-safe calls.
     */
    private var transactionLogItem: TransactionLogRvItemBean? = null

    override fun createViewBinding() = ActivityBillingDetailsBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? { return null }

    override fun initView() {

    }

    override fun initPageData(bundle: Bundle?) {
        // The typed getParcelableExtra overload exists only from API 33, so older devices use the
        // deprecated untyped one.
        transactionLogItem = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(TRANSACTION_LOG_ITEM_BEAN, TransactionLogRvItemBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<TransactionLogRvItemBean>(TRANSACTION_LOG_ITEM_BEAN)
        }
        viewBinding.titleLayout.titleTv.text = "账单详情"
        // The layout is shared with WithdrawalRecordActivity, which makes this section visible;
        // here it stays hidden.
        viewBinding.withdrawLayout.visibility = View.GONE
        bindDetails()
        viewBinding.titleLayout.titleBackBtn.setOnClickListener(::onBackClick)
        viewBinding.callPhoneTv.setOnClickListener(::onCallClick)
    }

    override fun onPageStateDone() {

    }

    @SuppressLint("SetTextI18n")
    private fun bindDetails() {
        val amountStr = MoneyFormatter.formatPrice(transactionLogItem?.transactionMoney).toString()
        // Only status "0" is shown as income. Any other value, including a null item, gets a minus
        // sign; for example, if formatPrice gives 12.50, status "0" shows +12.50.
        if (transactionLogItem?.transactionStatus == "0") {
            viewBinding.amountTv.text = "+$amountStr"
        } else {
            viewBinding.amountTv.text = "-$amountStr"
        }
        /*原订单号*/
        viewBinding.billNumberTv.text = transactionLogItem?.transactionNumber
        /*时间*/
        viewBinding.timeTv.text = transactionLogItem?.transactionTime
        val currentBalance = MoneyFormatter.formatPrice(transactionLogItem?.amount).toString()
        viewBinding.currentStateTv.text = transactionLogItem?.currentStatus
        viewBinding.paymentMethodTv.text = transactionLogItem?.method
        viewBinding.balanceTv.text = currentBalance
        // The same label goes into two views; the category view adds the remark, or nothing when
        // the remark is null.
        val billingCategoryTv = WalletTransactionTypeUtil.label(transactionLogItem?.transactionType)
        viewBinding.userWithdrawalTv.text = billingCategoryTv
        /*流水类型*/
        viewBinding.billingCategoryTv.text = "$billingCategoryTv${transactionLogItem?.transactionRemark ?: ""}"
    }

    companion object {
        const val TRANSACTION_LOG_ITEM_BEAN = "transaction_log_item_bean"
        /**
         * Does nothing when context is null. A null bean is still put into the intent, so the
         * screen opens with every field empty.
         */
        fun start(context: Context?, bean: TransactionLogRvItemBean?) {
            context?.startActivity(Intent(context, BillingDetailsActivity::class.java).putExtra(
                TRANSACTION_LOG_ITEM_BEAN,
                bean
            ))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCallClick(view: View) {
        ActionCallUtil.call(this@BillingDetailsActivity)
    }
}
