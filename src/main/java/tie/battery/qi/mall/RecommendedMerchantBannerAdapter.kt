/*
 * Shows recommended merchants in a youth banner, one page per ShopMerchantResponseItemBean. The
 * list goes to the BannerAdapter base, onCreateHolder inflates a page, and onBindView passes each
 * bean to MerchantViewHolder.bind. bind fills the cycling and distance text, loads the merchant
 * photo and sets the name and address. The token given at construction is read on every bind to
 * build the photo URL.
 */
package tie.battery.qi.mall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.request.RequestOptions
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.CustomRoundedCornersTransform
import tie.battery.library_common.utils.DensityUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.R

class RecommendedMerchantBannerAdapter(
    private val token: String,
    private val merchants: List<ShopMerchantResponseItemBean>
) : BannerAdapter<ShopMerchantResponseItemBean, RecommendedMerchantBannerAdapter.MerchantViewHolder>(merchants) {

    /**
     * Holds the five views of one page, which are looked up once when the holder is created and
     * reused on each later bind.
     */
    inner class MerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val name: TextView = itemView.findViewById(R.id.name_tv)
        val detail: TextView = itemView.findViewById(R.id.detail_tv)

        val cycling: TextView = itemView.findViewById(R.id.cycling_tv)
        val distance: TextView = itemView.findViewById(R.id.distance_tv)

        fun bind(merchant: ShopMerchantResponseItemBean) {
            try {
                // cyclingTime is split on "·", part 1 goes to cycling and part 0 to distance, so
                // "1.2km·8min" shows "8min" and "1.2km". If the value is null or has no "·", the
                // first assignment throws, the empty catch swallows it, and neither view changes
                // on that bind.
                val cyclingTimeDetailArr = merchant.cyclingTime?.split("·")
                cycling.text = cyclingTimeDetailArr!![1]
                distance.text = merchant.cyclingTime?.split("·")!![0]
            } catch (e: Exception) {
            }

            // The radius is 8dp in pixels, with all four corner flags true, the same as the
            // activity banner.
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
            // The load URL is built from the base URL, the token, photo1 and
            // RandomNumUtils.randomNum. The raw photo1, this URL, the merchant id and the name
            // then go together to AppImageLoader.source under the recommended-merchant scene.
            val photoUrl =
                AppImageLoader.photoUrl(
                    GlobalConstant.BASE_URL,
                    token,
                    merchant.photo1,
                    RandomNumUtils.randomNum
                )
            AppImageLoader.load(
                img,
                AppImageLoader.source(
                    AppImageLoader.Scene.MALL_RECOMMENDED_MERCHANT,
                    value = merchant.photo1,
                    loadUrl = photoUrl,
                    merchant.id,
                    merchant.name,
                ),
                requestOptions
            )
            // Name and address are set after the image load has been started, and null values are
            // assigned as they are.
            name.text = merchant.name
            detail.text = merchant.address
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_info_image_item_layout, parent, false)
        return MerchantViewHolder(view)
    }

    override fun onBindView(holder: MerchantViewHolder, data: ShopMerchantResponseItemBean, position: Int, pageSize: Int) {
        holder.bind(data)
    }
}
