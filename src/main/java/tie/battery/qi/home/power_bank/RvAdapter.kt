/*
 * Binds power-bank voucher items into cards for the activity's grid. The selected look, a
 * background plus the selImg checkmark, comes only from each item's sel flag, which the activity
 * sets before refreshing; the adapter keeps no selection state of its own. Each card also shows
 * hours, a yuan-prefixed price and a day count, and shows limitedTimeImg only for category 2.
 */
package tie.battery.qi.home.power_bank

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.PowerBankVoucherListByCityItemBean
import tie.battery.qi.R
import tie.battery.qi.databinding.PowerBankVoucherListByCityItemLayoutBinding

class RvAdapter : BaseQuickAdapter<PowerBankVoucherListByCityItemBean, RvAdapter.VH>() {
    /**
     * By default the row binding is inflated from the parent without attaching to it, so
     * onCreateViewHolder only needs to pass the parent.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: PowerBankVoucherListByCityItemLayoutBinding =
            PowerBankVoucherListByCityItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PowerBankVoucherListByCityItemBean?) {
        /**
         * Both branches set visibility and background, because a recycled holder may still carry
         * the other state.
         */
        if (item!!.sel) {
            holder.viewBinding.selImg.visibility = View.VISIBLE
            holder.viewBinding.backLayout.setBackgroundResource(R.drawable.power_bank_item_check_bg)
        } else {
            holder.viewBinding.backLayout.setBackgroundResource(R.drawable.power_bank_item_uncheck_bg)
            holder.viewBinding.selImg.visibility = View.GONE
        }

        if (item.category == 2){
            holder.viewBinding.limitedTimeImg.visibility = View.VISIBLE
        }else{
            holder.viewBinding.limitedTimeImg.visibility = View.GONE
        }

        holder.viewBinding.hoursTv.text = item.hours.toString()
        holder.viewBinding.priceTv.text = "￥${item.price}"
        holder.viewBinding.daysTv.text = "${item.days}天"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
