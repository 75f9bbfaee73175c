/*
 * Binds help entries into numbered rows, each showing its place in the list and the entry's title.
 * VH holds the inflated row binding, and onBindViewHolder fills its two text views.
 */
package tie.battery.qi.service.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.HelpListItemBean
import tie.battery.qi.databinding.CustomerServiceRvItemLayoutBinding

class RvAdapter : BaseQuickAdapter<HelpListItemBean, RvAdapter.VH>() {
    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: HelpListItemBean?) {
        // Numbers are one-based, so position 0 shows "1".
        holder.binding.numTv.text = "${position + 1}"
        // A null item leaves the title empty.
        holder.binding.contentTv.text = item?.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The row is inflated with the parent's context and not attached (false), because RecyclerView
     * attaches it itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: CustomerServiceRvItemLayoutBinding = CustomerServiceRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
