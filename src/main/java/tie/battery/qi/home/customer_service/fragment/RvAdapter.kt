/*
 * Binds a list of HelpListItemBean to rows, each showing the row's 1-based number and the item's
 * title. BaseQuickAdapter calls onCreateViewHolder to build each VH and onBindViewHolder to fill
 * it with an item.
 */
package tie.battery.qi.home.customer_service.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.HelpListItemBean
import tie.battery.qi.databinding.CustomerServiceRvItemLayoutBinding

class RvAdapter: BaseQuickAdapter<HelpListItemBean, RvAdapter.VH>(){
    /**
     * VH inflates the row binding from the parent's context through a default constructor
     * argument, without attaching it to the parent.
     */
    class VH(parent: ViewGroup,
             val viewBinding: CustomerServiceRvItemLayoutBinding = CustomerServiceRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)



    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: HelpListItemBean?) {

        /**
         * The number shown comes from the adapter position, not from the item, so the first row
         * reads "1".
         */
        holder.viewBinding.numTv.text = (position + 1).toString()
        holder.viewBinding.contentTv.text = item?.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
