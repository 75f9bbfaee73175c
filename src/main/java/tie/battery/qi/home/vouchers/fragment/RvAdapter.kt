/*
 * Shows each limited-time coupon activity as a list row, and picks one of two layouts from
 * `statusType`. When it is 1, a row shows the sale price, a struck-through display price and the
 * sold-quantity text. Any other value hides those views and shows a participant count instead.
 * Every bind also sets the button text and its background from `buttonStatus`, and loads the
 * activity photo through Glide. The photo URL is built from the saved token and a random request
 * number.
 */
package tie.battery.qi.home.vouchers.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.CustomRoundedCornersTransform
import tie.battery.library_common.utils.DensityUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.R
import tie.battery.qi.databinding.CouponActivityListItemLayoutBinding
import kotlin.math.floor

/**
 * Rows are `LimitedTimeActivityResponseBean` items, and each row is bound through a `VH` that
 * holds its view binding.
 */
class RvAdapter : BaseQuickAdapter<LimitedTimeActivityResponseBean, RvAdapter.VH>() {

    /**
     * A value of 1 selects the sale layout and any other value selects the participant layout; the
     * owning fragment copies its `status` argument here before the list is filled.
     */
    var statusType = 1

    @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: VH, position: Int, item: LimitedTimeActivityResponseBean?) {
        holder.binding.titleTv.text = item?.activityName

        // Coupon type 4 gets a fixed label; other types take the first comma-separated part of
        // `couponInfo`, so "A,B" with count 3 shows "A × 3张".
        if (item?.couponType == 4) {
            holder.binding.explanationTv.text = "免押券 × ${item.count}张"
        } else {
            holder.binding.explanationTv.text = "${item?.couponInfo?.split(",")?.get(0)} × ${item?.count}张"
        }

        // The type tag is shown only for activity type 1.
        if (item?.activityType == 1) {
            holder.binding.typeTv.visibility = View.VISIBLE
        } else {
            holder.binding.typeTv.visibility = View.GONE
        }

        if (statusType == 1) {
            holder.binding.numberOfParticipantsTv.visibility = View.GONE
            holder.binding.historyPriceTv.visibility = View.VISIBLE

            // The display price is struck through across its full length, currency sign included;
            // without a display price the view is hidden.
            if (item?.displayPrice != null) {
                val string = SpannableString("￥" + item.displayPrice)
                string.setSpan(StrikethroughSpan(), 0, string.length, 0)
                holder.binding.historyPriceTv.text = string
            } else {
                holder.binding.historyPriceTv.visibility = View.GONE
            }

            holder.binding.soldTv.text = item?.quantityDisplay
            holder.binding.priceTv.text = item?.salePrice.toString()
        } else {
            holder.binding.numberOfParticipantsTv.visibility = View.VISIBLE
            holder.binding.soldTv.visibility = View.GONE
            holder.binding.priceTv.visibility = View.GONE
            holder.binding.historyPriceTv.visibility = View.GONE
            holder.binding.priceSymbolTv.visibility = View.GONE

            // Counts under 100 are shown exactly; at 100 and above, 257 gives floor(2.57) = 2,
            // then 200, shown as "200人+参与", and 100 itself shows "100人+参与".
            if (item?.participantCount!! < 100) {
                holder.binding.numberOfParticipantsTv.text = item.participantCount.toString() + "人参与"
            } else {
                // 超过100人时按百位向下取整显示
                val roundedValue = floor(item.participantCount!!.toDouble() / 100).toInt()

                holder.binding.numberOfParticipantsTv.text = (roundedValue * 100).toString() + "人+参与"
            }
        }

        holder.binding.btn.text = item?.buttonText

        // Only `buttonStatus` 1 gets the enabled background; any other status, or a null item,
        // gets the disabled one.
        if (item != null) {
            if (item.buttonStatus == 1) {
                holder.binding.btn.setBackgroundResource(R.mipmap.button_background)
            } else {
                holder.binding.btn.setBackgroundResource(R.mipmap.button_background_disable)
            }
        } else {
            holder.binding.btn.setBackgroundResource(R.mipmap.button_background_disable)
        }

        // The token is read from MMKV under "token_info" and goes into the query string of the
        // image request.
        val access_token = MMkvUtil.decodeString("token_info").toString()

        // Because `requestNo` is random, the URL string differs on every bind even for the same
        // photo.
        val url = "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=${access_token}&photo=${item?.photo}"

        val glideUrl = GlideUrl(url)

        // The corner radius is 20 dp converted to pixels for the current density; all four flags
        // passed to the transform are true.
        val options = RequestOptions().transform(
            CustomRoundedCornersTransform(
                DensityUtil.dip2px(context, 20f),
                true,
                true,
                true,
                true,
            )
        )

        // The placeholder stays on screen until the photo loads.
        Glide.with(context).load(glideUrl).placeholder(R.mipmap.placeholder_icon).apply(options).into(holder.binding.img)


    }

    /**
     * The supplied context is not used; `VH` inflates from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: CouponActivityListItemLayoutBinding = CouponActivityListItemLayoutBinding.inflate(LayoutInflater.from(
        parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
