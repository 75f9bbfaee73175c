/*
 * Binds cabinet list items into the rows of a RecyclerView built on BaseQuickAdapter.
 * onCreateViewHolder wraps a freshly inflated row binding in VH. onBindViewHolder fills the row's
 * text fields and sets badge and status visibility from the item's flags. It then passes the row's
 * layouts to MapBottomCabinetDialog.addView.
 */
package tie.battery.qi.map.cabinet_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.customview.MapBottomCabinetDialog
import tie.battery.qi.databinding.CabinetRvItemLayoutBinding

class RvAdapter : BaseQuickAdapter<CabinetListResponseItemBean, RvAdapter.VH>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates the row with attachToRoot false, so RecyclerView attaches the root view itself. The
     * binding is kept so the bind code can reach views without lookups.
     */
    class VH(parent: ViewGroup, val viewBinding: CabinetRvItemLayoutBinding =
        CabinetRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: CabinetListResponseItemBean?) {
        holder.viewBinding.apply {
            locationTv.text = item?.location
            infoLocationTv.text = item?.infoLocation
            cyclingTimeTv.text = item?.cyclingTime
            // Holders are recycled, so these two layouts can still hold children placed there by
            // an earlier bind. They are cleared before addView below runs for the new item.
            batteryUsableLayout.removeAllViews()
            cabinetAdapterBatteryTypeItemLayout.removeAllViews()
            if (item?.onLine == true) {// 在线
                batteryUsableLayout.visibility = View.VISIBLE
                offlineLayout.visibility = View.GONE
            } else {// 离线
                batteryUsableLayout.visibility = View.GONE
                offlineLayout.visibility = View.VISIBLE
            }
            // Only an explicit false hides the power bank label, so a null item or a null hasPb
            // shows it. The rent, return and storage labels work the other way and need an
            // explicit true to show.
            if (item?.hasPb == false) {//无充电宝
                powerBankTv.visibility = View.GONE
            } else {//有充电宝
                powerBankTv.visibility = View.VISIBLE
            }
            if (item?.canRent == true) {//可租
                leasAbleTv.visibility = View.VISIBLE
            } else {//否
                leasAbleTv.visibility = View.GONE
            }
            if (item?.canReturn == true) {//可还
                beReturnedTv.visibility = View.VISIBLE
            } else {//否
                beReturnedTv.visibility = View.GONE
            }
            if (item?.canStorage == true){// 可存
                canBeStoredTv.visibility = View.VISIBLE
            } else {//否
                canBeStoredTv.visibility = View.GONE
            }
            MapBottomCabinetDialog.addView(context,
                item?.onLine,
                item?.extraInfo,
                item?.topThreeGrids,
                batteryUsableLayout,
                parentLayout,
                cabinetAdapterBatteryTypeItemLayout)
        }
    }
}
