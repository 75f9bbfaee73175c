/*
 * Shows each battery large type as a list row containing its name and memo. Click handling is
 * attached by the fragment that creates this adapter.
 */
package tie.battery.qi.sle_service.evnero.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.LargeTypeListItemBean
import tie.battery.qi.databinding.SelBatteryTypeRvItemLayoutBinding

class RvAdapter : BaseQuickAdapter<LargeTypeListItemBean, RvAdapter.VH>() {

    /**
     * The row binding is inflated from the parent's context and is not attached, so RecyclerView
     * can add it.
     */
    class VH(parent: ViewGroup, val binding: SelBatteryTypeRvItemLayoutBinding = SelBatteryTypeRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: LargeTypeListItemBean?) {

        /**
         * For a null item both texts are set to null, which blanks any text left in a recycled
         * row.
         */
        holder.binding.modelNumberTv.text = item?.name

        holder.binding.descriptionTv.text = item?.memo
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
