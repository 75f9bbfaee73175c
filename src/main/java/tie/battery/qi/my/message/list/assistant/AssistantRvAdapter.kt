/*
 * Binds MessageItemBean rows into one item layout. Title, icon, subtitle and creation time are set
 * for every row, but a hint line appears only for certain push types. Because rows are recycled,
 * the hint's visibility is set again on each bind rather than left to the layout default.
 */
package tie.battery.qi.my.message.list.assistant

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.MessageItemBean
import tie.battery.library_common.utils.PushTypeUtil
import tie.battery.qi.databinding.AssistantRvAdapterItemLayoutBinding

class AssistantRvAdapter :
    BaseQuickAdapter<MessageItemBean, AssistantRvAdapter.VH>() {
    /**
     * The binding is inflated with attachToParent false so the RecyclerView can attach the row
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: AssistantRvAdapterItemLayoutBinding = AssistantRvAdapterItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, bean: MessageItemBean?) {
        holder.viewBinding.typeTv.text = bean?.title
        holder.viewBinding.typeImg.setImageResource(PushTypeUtil.getTypeImg(bean?.pushType))

        holder.viewBinding.contentTv.text = bean?.subtitle
        holder.viewBinding.timeTv.text = bean?.createAt
        val pushType = bean?.pushType
        /**
         * Only push types 2, 3, 4, 5, 7, 15 and 16 carry a hint; for example, type 9 hides it and
         * returns early, while type 15 continues.
         */
        if (pushType != 2 && pushType != 7 && pushType != 3 && pushType != 5 && pushType != 4 && pushType != 15 && pushType != 16) {
            holder.viewBinding.hintTimeTv.visibility = View.GONE
            return
        }
        holder.viewBinding.hintTimeTv.visibility = View.VISIBLE

        /**
         * Type 7 shows remaining energy and type 16 shows the activation expiry; types 15, 2, 3, 4
         * and 5 show the expiry date.
         */
        holder.viewBinding.hintTimeTv.text = when (pushType) {
            7 -> "剩余能量:${bean?.currentPayVoucherEnergy}"
            15 -> "到期时间:${bean?.expireDate}"
            16 -> "激活到期时间:${bean?.expireDate}"
            else -> "到期时间:${bean?.expireDate}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
