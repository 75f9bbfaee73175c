/*
 * Shows PayVoucherMainItemBean items as cards built from LimitedTimeRvItemLayoutBinding.
 * onCreateViewHolder only inflates a card into a VH. onBindViewHolder sets every shown field on
 * each bind, so a reused holder keeps nothing from the item it showed before.
 */
package tie.battery.qi.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.bean.response.PayVoucherMainItemBean
import tie.battery.library_common.utils.DecimalUtils
import tie.battery.qi.databinding.LimitedTimeRvItemLayoutBinding

/**
 * The package cards of the home screen's activity row: tag, price, days, price per day and the
 * struck-through original price.
 */
class RvAdapter : BaseQuickAdapter<PayVoucherMainItemBean, RvAdapter.VH>() {

    /**
     * The binding is inflated against parent for its layout parameters but not attached; the
     * RecyclerView attaches the holder's root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LimitedTimeRvItemLayoutBinding = LimitedTimeRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PayVoucherMainItemBean?) {
        /**
         * A null item leaves the holder exactly as it was.
         */
        item ?: return
        // Holders are reused, so the tag is hidden again for an item without one.
        if (!item.tag.isNullOrEmpty()) {
            holder.binding.typeTv.text = item.tag
            holder.binding.typeTv.visibility = View.VISIBLE
        } else {
            holder.binding.typeTv.visibility = View.INVISIBLE
        }
        // A whole price shows without decimals ("30"), any other with two ("29.90").
        val price = BigDecimal(item.price.toString())
        /**
         * stripTrailingZeros decides the format. 30.00 becomes 3E+1 with scale -1, so it takes the
         * whole-number branch, while 29.9 keeps scale 1 and takes the two-decimal branch.
         */
        holder.binding.priceTv.text = if (price.stripTrailingZeros().scale() <= 0) {
            price.setScale(0, RoundingMode.HALF_UP).toPlainString()
        } else {
            price.setScale(2, RoundingMode.HALF_UP).toPlainString()
        }
        holder.binding.daysTv.text = "${item.days}天"
        holder.binding.unitPriceTv.text = "${DecimalUtils.divisionWithDecimal(item.price, item.days)}元/天"
        /**
         * Assigning flags replaces all paint flags, which clears anti-aliasing, so the next line
         * turns it back on.
         */
        holder.binding.originalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.binding.originalPriceTv.paint.isAntiAlias = true
        /**
         * A missing original price gives an empty text rather than a currency sign followed by
         * null.
         */
        holder.binding.originalPriceTv.text = item.originalPrice?.let { "￥$it" } ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
