/*
 * Turns withdrawal records into list rows. Each row gets its own VH, and onBindViewHolder fills
 * that row's binding from one record: a fixed name label, the creation time, the formatted amount
 * and a status label. Only the returned status changes the text color.
 */
package tie.battery.qi.my.purse.withdraw.cashoutlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.CashOutListResponseItem
import tie.battery.qi.databinding.CashOutListItemLayoutBinding
import unnamed.MoneyFormatter

class RvAdapter : BaseQuickAdapter<CashOutListResponseItem, RvAdapter.VH>() {

    /**
     * The binding is inflated against the parent with attachToRoot false, so the row uses the
     * parent's layout params and RecyclerView can attach the view itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: CashOutListItemLayoutBinding = CashOutListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: CashOutListResponseItem?) {
        holder.viewBinding.nameTv.text = "用户提现"
        holder.viewBinding.timeTv.text = item?.createAt
        holder.viewBinding.amountTv.text = "金额:${MoneyFormatter.formatPrice(item?.applyMoney)}"

        //提现状态:Y 已到账, W 提现中, N 已退回
        when (item?.cashOutStatus) {
            "Y" -> holder.viewBinding.statusTv.text = "已到账"
            "W" -> holder.viewBinding.statusTv.text = "提现中"
            "N" -> {
                holder.viewBinding.statusTv.text = "已退回"
                holder.viewBinding.statusTv.setTextColor(holder.itemView.context.getColor(R.color.colorEA4E42))
            }
        }

    }
}
