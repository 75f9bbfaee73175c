/*
 * Binds each MessageItemBean to an order message row. The view holder inflates the row binding
 * against its parent and keeps it. Binding copies the title, subtitle and creation time into text
 * views and gets the icon resource from PushTypeUtil using the item's push type. A null item sets
 * all three texts to null and passes a null push type to that lookup.
 */
package tie.battery.qi.my.message.list.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.MessageItemBean
import tie.battery.library_common.utils.PushTypeUtil
import tie.battery.qi.databinding.OrderMesRvItmeLayoutBinding

class OrderRvAdapter() :
    BaseQuickAdapter<MessageItemBean, OrderRvAdapter.VH>() {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The stored
     * binding lets onBindViewHolder reach the views directly.
     */
    class VH (parent:ViewGroup,val binding: OrderMesRvItmeLayoutBinding = OrderMesRvItmeLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root){

    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: MessageItemBean?) {
        holder.binding.apply {
            typeTv.text = item?.title
            contentTv.text = item?.subtitle
            timeTv.text = item?.createAt
            typeImg.setImageResource(PushTypeUtil.getTypeImg(item?.pushType))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
