/*
 * Binds battery swap messages. PushTypeUtil maps the push type to the icon, the title and time are
 * shown as sent, and the subtitle text goes into the station row. Every row visibility is set on
 * each bind, so a reused holder never keeps a row that an earlier message showed.
 */
package tie.battery.qi.my.message.list.battery_swap

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.MessageItemBean
import tie.battery.library_common.utils.PushTypeUtil
import tie.battery.qi.databinding.SwapRvAdapterItemLayoutBinding

/**
 * Rows of the battery swap messages. A message carries its details as text only, so the row shows
 * the title, time and that text; the per-step rows of the layout stay hidden.
 */
class SwapRvAdapter : BaseQuickAdapter<MessageItemBean, SwapRvAdapter.VH>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: SwapRvAdapterItemLayoutBinding = SwapRvAdapterItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: MessageItemBean?) {
        holder.binding.apply {
            // The icon depends only on pushType; a null item passes null to the helper.
            typeImg.setImageResource(PushTypeUtil.getTypeImg(item?.pushType))
            typeTv.text = item?.title
            timeTv.text = item?.createAt
            // Only the station row is shown. It is set visible each time because holders are
            // reused.
            batterySwapStationLayout.visibility = View.VISIBLE
            // The subtitle carries the message details, shown in the station row.
            batterySwapStationTv.text = item?.subtitle
            powerOutageStationLayout.visibility = View.GONE
            putInTheBatteryLayout.visibility = View.GONE
            removeTheBatteryLayout.visibility = View.GONE
            returnTheBatteryLayout.visibility = View.GONE
        }
    }

    /**
     * Each new holder inflates its own binding through the default argument of VH.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
