/*
 * Binds purchase orders into list rows for the purchase record screen. Each row shows the energy
 * with the paid amount, the energy alone, and the pay time formatted as year/month/day with
 * 24-hour time.
 */
package tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.EnergyPackOrderListItemBean
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.databinding.PurchaseRecordListItemLayoutBinding

class RvAdapter: BaseQuickAdapter<EnergyPackOrderListItemBean, RvAdapter.VH>() {
    /**
     * When only the parent is given, the row binding is inflated from the parent's context.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: PurchaseRecordListItemLayoutBinding = PurchaseRecordListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, bean: EnergyPackOrderListItemBean?) {
        holder.viewBinding.energyAndPriceTv.text = "${bean?.energyQuantity}能量点/${bean?.paidAmount}元"
        holder.viewBinding.energyTv.text = "${bean?.energyQuantity}"
        holder.viewBinding.payTimeTv.text = SelTimePickerUtil.formatDateTime(bean?.payDate, "yyyy/MM/dd HH:mm:ss")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
