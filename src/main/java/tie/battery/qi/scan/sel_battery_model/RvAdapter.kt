/*
 * Shows each scan-rent result item as one row of the battery-model list. onCreateViewHolder builds
 * a VH, which inflates the row binding against the parent without attaching it. onBindViewHolder
 * copies the item's large type name and memo into the row's two text views.
 */
package tie.battery.qi.scan.sel_battery_model

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.ScanRentResponseItemBean
import tie.battery.qi.databinding.SelBatteryModelRvItemLayoutBinding

class RvAdapter : BaseQuickAdapter<ScanRentResponseItemBean, RvAdapter.VH>() {

    class VH(parent: ViewGroup, val viewBinding: SelBatteryModelRvItemLayoutBinding = SelBatteryModelRvItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
                RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ScanRentResponseItemBean?) {
        /**
         * A null item sets both texts to null, which clears the row rather than leaving values
         * from a recycled holder.
         */
        holder.viewBinding.modelNumberTv.text = item?.largeTypeName
        holder.viewBinding.descriptionTv.text = item?.largeTypeMemo
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

}
