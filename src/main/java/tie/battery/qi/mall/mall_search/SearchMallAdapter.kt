package tie.battery.qi.mall.mall_search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.CustomRoundedCornersTransform
import tie.battery.library_common.utils.DensityUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.databinding.SearchMallAdapterItemLayoutBinding

/**
 * Merchant rows of the mall search, bound like the recommended-merchant banner pages. The token is
 * needed to build each merchant's photo URL.
 */
class SearchMallAdapter(val token: String) :
    BaseQuickAdapter<ShopMerchantResponseItemBean, SearchMallAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ShopMerchantResponseItemBean?) {
        try {
            // cyclingTime is "distance·riding time"; without a "·" both texts stay as they are.
            val cyclingTimeDetailArr = item?.cyclingTime?.split("·")
            holder.viewBinding.cyclingTv.text = cyclingTimeDetailArr!![1]
            holder.viewBinding.distanceTv.text = cyclingTimeDetailArr[0]
        } catch (e: Exception) {
        }
        val requestOptions = RequestOptions()
            .transform(
                CustomRoundedCornersTransform(
                    DensityUtil.dip2px(context, 8f).toFloat(),
                    true,
                    true,
                    true,
                    true
                )
            )
        holder.viewBinding.img.setImageDrawable(null)
        val photoUrl =
            AppImageLoader.photoUrl(
                GlobalConstant.BASE_URL,
                token,
                item?.photo1,
                RandomNumUtils.randomNum
            )
        AppImageLoader.load(
            holder.viewBinding.img,
            AppImageLoader.source(
                AppImageLoader.Scene.MALL_RECOMMENDED_MERCHANT,
                value = item?.photo1,
                loadUrl = photoUrl,
                item?.id,
                item?.name,
            ),
            requestOptions
        )
        holder.viewBinding.nameTv.text = item?.name
        holder.viewBinding.detailTv.text = item?.address
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val viewBinding: SearchMallAdapterItemLayoutBinding = SearchMallAdapterItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
