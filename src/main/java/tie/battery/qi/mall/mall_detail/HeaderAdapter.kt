/*
 * Renders a single header row for one merchant: name, products, address and cycling time come from
 * the bean passed in, two buttons forward clicks to the caller's ViewClick, and the navigation and
 * phone views open a map chooser or start a call. The data is fixed when the adapter is
 * constructed, so the header changes only if a new adapter is built.
 */
package tie.battery.qi.mall.mall_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import listener.ViewClick
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.customview.MapSelDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.MapNaviUtils
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.MallAdapterHeaderLayoutBinding

class HeaderAdapter(
    val activity: FragmentActivity,
    private val mShopMerchantResponseItemBean: ShopMerchantResponseItemBean,
    private val viewOnClick: ViewClick<TextView>,
    ) :
    BaseSingleItemAdapter<Any, HeaderAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val viewBinding: MallAdapterHeaderLayoutBinding = MallAdapterHeaderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Each bind sets fresh click listeners that replace earlier ones; item is ignored because all
     * data comes from the constructor bean.
     */
    override fun onBindViewHolder(holder: VH, item: Any?) {

        // The tapped TextView is passed on so one ViewClick can tell the two buttons apart.
        holder.viewBinding.allGoodsBtn.setOnClickListener {
            viewOnClick.call(holder.viewBinding.allGoodsBtn)
        }

        holder.viewBinding.comprehensiveRankingBtn.setOnClickListener {
            viewOnClick.call(holder.viewBinding.comprehensiveRankingBtn)
        }

        holder.viewBinding.apply {
            nameTv.text =mShopMerchantResponseItemBean.name.toString()
            titleTv.text =mShopMerchantResponseItemBean.products.toString()
            addressTv.text =mShopMerchantResponseItemBean.address.toString()
            // cyclingTime is assigned as is, while the other fields go through toString().
            mallAddressTv.text =mShopMerchantResponseItemBean.cyclingTime
        }

        //导航
        holder.viewBinding.navigationLayout.setOnClickListener {
            try {
                // Passes longitude, then latitude; any failure parsing or converting them falls
                // into the catch below and is shown as a short toast.
                val gps = Bd09ToGcj02.gcj02_To_Bd09(
                    mShopMerchantResponseItemBean.lon.toDouble(),
                    mShopMerchantResponseItemBean.lat.toDouble()
                )
                // Both map choices navigate to the same converted point.
                val selMapDialog = MapSelDialog(
                    context,
                    object : MapSelDialog.Listener {
                        override fun baidu() {
                            MapNaviUtils.goToBaiduMap(context, gps.lon, gps.lat)
                        }
                        override fun gaoDe() {
                            MapNaviUtils.goToGaoDeMap(context, gps.lon, gps.lat)
                        }
                    }
                )
                ShowCustomDialogUtil.show(context, selMapDialog, false, true)
            } catch (e: Exception) {
                ToastUtil.showShort(context, e.message.toString())
            } finally {
            }
        }

        //拨打电话
        holder.viewBinding.callPhoneTv.setOnClickListener {
            try {
                // Failures while starting the call are caught and their message is toasted, so the
                // click does not crash.
                ActionCallUtil.call(activity,mShopMerchantResponseItemBean.phone)
            } catch (e: Exception) {
                ToastUtil.showShort(context, e.message.toString())
            } finally {}
        }
    }
}
