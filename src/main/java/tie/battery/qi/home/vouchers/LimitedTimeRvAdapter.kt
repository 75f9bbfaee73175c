/*
 * Binds limited-time coupon activities into list rows. onCreateViewHolder makes a VH that inflates
 * the row layout, and onBindViewHolder fills that row from one LimitedTimeActivityResponseBean.
 * The price and description come from parsing the couponInfo string, and a coupon with couponType
 * 4 gets its own layout. The action button's look depends on statusType, which is shared by every
 * row; it is a plain field, so changing it does not rebind rows that are already shown.
 */
package tie.battery.qi.home.vouchers

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.qi.R
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.qi.databinding.LimitedTimeRvAdapterItemLayoutBinding

class LimitedTimeRvAdapter :
    BaseQuickAdapter<LimitedTimeActivityResponseBean, LimitedTimeRvAdapter.VH>() {
    /**
     * The default argument inflates the row from the parent's context with attachToRoot false, and
     * its root becomes the holder's itemView.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: LimitedTimeRvAdapterItemLayoutBinding = LimitedTimeRvAdapterItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root)

    //1 全部 2预约
    var statusType = 1


    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: LimitedTimeActivityResponseBean?) {
        // A null item also takes this branch, because the safe call makes couponType null, which
        // is not 4.
        if (item?.couponType != 4) {
            holder.viewBinding.priceTvLeftTv.visibility = View.VISIBLE
            // Takes the first comma-separated part, then the text after its first "-". For
            // example, "100-20,x" shows "20". That part must contain a "-", or index 1 throws.
            holder.viewBinding.priceTv.text = item?.couponInfo?.split(",")?.get(0).toString().split("-")[1]
            // Splits the whole string on "-" and keeps the first piece, so "100-20,x" gives "100"
            // before the suffix.
            holder.viewBinding.descriptionTv.text = "${item?.couponInfo?.split("-")?.get(0)}可用"
        } else {
            // Hidden in this branch and made visible again in the other branch.
            holder.viewBinding.priceTvLeftTv.visibility = View.GONE
            holder.viewBinding.priceTv.text = "免押券"
            // The item is smart-cast to non-null here, and this branch shows the last
            // comma-separated part of couponInfo.
            holder.viewBinding.descriptionTv.text = item.couponInfo!!.split(",").last()
        }
        holder.viewBinding.numTv.text = item?.count.toString()
        holder.viewBinding.sellingPriceTv.text=  item?.salePrice.toString()
        holder.viewBinding.endTimeTv.text = "${item?.endTime}结束"
        // With no displayPrice the original price text is cleared.
        if(item?.displayPrice!=null){
            // The strikethrough marks this as the crossed-out original price next to the selling
            // price.
            val span = SpannableString("￥${item.displayPrice}")
            val length: Int = item.displayPrice.toString().length
            span.setSpan(StrikethroughSpan(), 0, length, 0)
            holder.viewBinding.originalPriceTv.text = span
        } else {
            holder.viewBinding.originalPriceTv.text = ""
        }
        // Rows are recycled and the buttonStatus 2 case hides this image, so every bind starts it
        // visible again.
        holder.viewBinding.btnImg.visibility = View.VISIBLE
        // A value other than 1 or 2 leaves the button text, colours and background from whatever
        // the row last showed.
        when (statusType) {
            1 -> {
                holder.viewBinding.btnTv.text = item?.buttonText
                // context here is the adapter's own context property, not a parameter.
                holder.viewBinding.btnTv.setTextColor(context.getColor(R.color.white))
                if (item?.buttonStatus == 2) {
                    holder.viewBinding.btn.setBackgroundResource(R.drawable.weiqianggou_bk)
                    holder.viewBinding.btnImg.visibility = View.GONE
                } else {
                    holder.viewBinding.btn.setBackgroundResource(R.drawable.item_foot_grad_bk)
                    holder.viewBinding.btnImg.setImageResource(R.drawable.youbian_icon)
                }
            }

            2 -> {
                // A null reservation falls through to the not-reserved look.
                if (item?.reservation == true) {
                    holder.viewBinding.btnTv.text = "已预约"
                    holder.viewBinding.btnTv.setTextColor(context.getColor(R.color.C8F520D))
                    holder.viewBinding.btnImg.setImageResource(R.drawable.yiyuyue_icon_icon)
                    holder.viewBinding.btn.setBackgroundResource(R.drawable.bk_yuyueed_btn)
                } else {
                    holder.viewBinding.btnTv.text = "预约"
                    holder.viewBinding.btnImg.setImageResource(R.drawable.yiyuyueicon)
                    holder.viewBinding.btn.setBackgroundResource(R.drawable.bk_yuyue_btn)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
