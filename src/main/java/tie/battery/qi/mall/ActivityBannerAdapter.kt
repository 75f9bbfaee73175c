/*
 * Shows each BannerDataBean in a youth banner as one rounded image. onCreateHolder inflates the
 * item layout, and onBindView passes the bean to MerchantViewHolder.bind, which builds the Glide
 * options and loads the picture through AppImageLoader.
 */
package tie.battery.qi.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.request.RequestOptions
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.CustomRoundedCornersTransform
import tie.battery.library_common.utils.DensityUtil
import tie.battery.qi.R
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter

class ActivityBannerAdapter(datas: MutableList<BannerDataBean>?, var context: Context , var callBack: ImageAdapter.TouchCallback) : BannerAdapter<BannerDataBean, ActivityBannerAdapter.MerchantViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mall_activity_banner_item_layout, parent, false)
        return MerchantViewHolder(view)
    }
    /**
     * data is forced non-null with !!, so a null entry in the list throws here, while a null
     * holder just skips the bind.
     */
    override fun onBindView(holder: MerchantViewHolder?, data: BannerDataBean?, position: Int, size: Int) {
        holder?.bind(data!!)
    }

    inner class MerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val img: ImageView = itemView.findViewById(R.id.img)
        fun bind(merchant: BannerDataBean) {
            // The corner radius is 8dp converted to pixels for this view's screen density, and all
            // four flags of CustomRoundedCornersTransform are true.
            val requestOptions = RequestOptions()
                .transform(
                    CustomRoundedCornersTransform(
                        DensityUtil.dip2px(itemView.context, 8f).toFloat(),
                        true,
                        true,
                        true,
                        true
                    )
                )
            // The second ImageSource argument joins a fixed prefix, the id and the URL with "|",
            // and a null id or URL becomes empty; id 7 with a null imageUrl gives
            // "mall_activity_banner|7|".
            AppImageLoader.load(
                img, AppImageLoader.ImageSource(
                    merchant.imageUrl,
                    "mall_activity_banner|${merchant.id ?: ""}|${merchant.imageUrl ?: ""}"
                ), requestOptions
            )
        }
    }
}
