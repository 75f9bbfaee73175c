/*
 * Binds transaction log entries to list rows for the wallet screen. Each row shows a type label, a
 * signed amount, the time and the balance after the entry, and only transactionStatus "0" is shown
 * as incoming.
 */
package tie.battery.qi.my.purse

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.kwad.sdk.R
import tie.battery.library_common.bean.response.TransactionLogRvItemBean
import tie.battery.library_common.utils.WalletTransactionTypeUtil
import tie.battery.qi.databinding.PurseRvItemLayoutBinding
import unnamed.MoneyFormatter

class RvAdapter : BaseQuickAdapter<TransactionLogRvItemBean, RvAdapter.VH>() {

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: TransactionLogRvItemBean?) =
        holder.viewBinding.run {
            val label = WalletTransactionTypeUtil.label(item?.transactionType)
            userWithdrawalTv.text = label
            val tm = MoneyFormatter.formatPrice(item?.transactionMoney).toString()
            // Status "0" gives a plus sign in black. Any other value, including a null item, gives
            // a minus sign, so a formatted 12.50 shows as -12.50.
            if (item?.transactionStatus == "0") {
                transactionMoneyTv.text = "+$tm"
                transactionMoneyTv.setTextColor(context.getColor(R.color.black))
            } else {
                // App color resource used for outgoing amounts
                transactionMoneyTv.setTextColor(context.getColor(tie.battery.qi.R.color.colorFF6565))
                transactionMoneyTv.text = "-$tm"
            }
            timeTv.text = item?.transactionTime
            val am = MoneyFormatter.formatPrice(item?.amount).toString()
            amountTv.text = "余额:$am"
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * Each holder inflates its own row binding against the parent without attaching it, and
     * RecyclerView adds the root itself.
     */
    class VH(parent: ViewGroup, val viewBinding: PurseRvItemLayoutBinding = PurseRvItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(viewBinding.root)
}
