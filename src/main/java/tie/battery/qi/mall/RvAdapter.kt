/*
 * Binds product items into a two-column grid on BaseQuickAdapter. Each bind sets the outer margin
 * from the position's parity, clears and reloads the product photo, and fills in the name,
 * details, price, struck-out original price and the distance with merchant text. It also turns the
 * limited-time and recommended badges on or off. The token given at construction goes into every
 * photo URL, and onCreateViewHolder builds a VH that inflates its binding once per holder.
 */
package tie.battery.qi.mall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bumptech.glide.request.RequestOptions
import tie.battery.library_common.bean.response.ShopProductListItemBeam
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.CustomRoundedCornersTransform
import tie.battery.library_common.utils.DensityUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.databinding.CommodityRvItemLayoutBinding

class RvAdapter(val token: String) :
    BaseQuickAdapter<ShopProductListItemBeam, RvAdapter.VH>() {

    /**
     * The item's MarginLayoutParams are reused when present; otherwise new MATCH_PARENT by
     * WRAP_CONTENT params are made and attached at once, so the margin writes below always reach
     * the view. SetTextI18n is suppressed for the concatenated strings.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ShopProductListItemBeam?) {
        // 为了左右均分，大家常用的一个小技巧是：判断偶位还是奇位，设置左右 margin
        val lp = (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)
            ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { holder.itemView.layoutParams = it }

        // Both dp values are converted with the adapter's context, so 10dp is 20px at density 2.
        val margin = DensityUtil.dip2px(context, 10f)
        val smallMargin = DensityUtil.dip2px(context, 6f)

        // Even positions are the left column. Position 0 gets a 10dp left margin and position 1 a
        // 10dp right margin, and the inner side is reset to 0.
        val isLeft = (position % 2) == 0
        if (isLeft) {
            lp.leftMargin = margin
            lp.rightMargin = 0
        } else {
            lp.leftMargin = 0
            lp.rightMargin = margin
        }
        // Setting the params back makes the view request a layout with the changed margins.
        holder.itemView.layoutParams = lp

       // The radius is 8dp like the banners, but only the first two of the four corner flags are
       // true here.
       val requestOptions = RequestOptions()
            .transform(
                CustomRoundedCornersTransform(
                    DensityUtil.dip2px(context, 8f).toFloat(),
                    true,
                    true,
                    false,
                    false
                )
            )
        // This clears the drawable left from an earlier bind of this recycled holder before the
        // new load starts.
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
                AppImageLoader.Scene.MALL_PRODUCT_LIST,
                value = item?.photo1,
                loadUrl = photoUrl,
                item?.id,
                item?.name,
            ),
            requestOptions
        )
        holder.viewBinding.titleTv.text = item?.name
        // A null or empty title shows "--".
        if (item?.title?.isNotEmpty() == true)
            holder.viewBinding.detailsTv.text = item.title
        else
            holder.viewBinding.detailsTv.text = "--"
        // toString on a null value gives the text "null", and an originalPrice of 59.9 becomes
        // "¥59.9".
        holder.viewBinding.priceTv.text = item?.price.toString()
        holder.viewBinding.originalPrice.text = "¥" + item?.originalPrice.toString()
        // Assigning flags leaves strike-through as the only paint flag on the original price.
        holder.viewBinding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The text is the part of cyclingTime before "·" joined to the merchant name, so
        // "1.2km·8min" with "Shop" gives "1.2km·Shop", and a null cyclingTime gives "null·Shop".
        holder.viewBinding.addressTv.text = "${item?.cyclingTime?.split("·")?.get(0)}·${item?.merchantName}"
        // Only category 2 shows the two limited-time views. Both branches set visibility, so a
        // recycled holder never keeps the previous item's badge state.
        if (item?.category == 2) {
            holder.viewBinding.aLimitedTimeSpecialTv.visibility = View.VISIBLE
            holder.viewBinding.aLimitedTimeSpecialRightImg.visibility = View.VISIBLE
        } else {
            holder.viewBinding.aLimitedTimeSpecialTv.visibility = View.GONE
            holder.viewBinding.aLimitedTimeSpecialRightImg.visibility = View.GONE
        }
        // recommend must be exactly true, and false or null hides the label.
        if (item?.recommend == true)
            holder.viewBinding.recommendedTv.visibility = View.VISIBLE
        else
            holder.viewBinding.recommendedTv.visibility = View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The default argument inflates the binding from the parent's context without attaching it,
     * and its root becomes the holder's itemView.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: CommodityRvItemLayoutBinding = CommodityRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
