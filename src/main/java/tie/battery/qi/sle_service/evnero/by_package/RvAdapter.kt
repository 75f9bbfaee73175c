/*
 * Binds each pay-voucher package item into a card showing its tag, price, day count, per-day unit
 * price and struck-through original price. The styleType given at construction picks one of three
 * colour and background schemes, which bindSelectionStyle applies at the start of every bind
 * according to item.sel. Highlighting therefore changes only when the caller updates sel and the
 * row is bound again. Because RecyclerView reuses views, the bind code sets each visibility and
 * text in both branches so that nothing carries over from a previous item.
 */
package tie.battery.qi.sle_service.evnero.by_package

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.PayVoucherMainItemBean
import tie.battery.library_common.utils.DecimalUtils
import tie.battery.qi.databinding.PayVoucherMainItemListLayoutBinding

/**
 * styleType is matched against 1, 2 and 3 only; any other value makes bindSelectionStyle do
 * nothing, leaving the layout defaults or the styling of whatever item the recycled view last
 * showed.
 */
class RvAdapter(val styleType: Int) : BaseQuickAdapter<PayVoucherMainItemBean, RvAdapter.VH>() {

    /**
     * The default binding is inflated from the parent's context with attachToParent false, because
     * RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: PayVoucherMainItemListLayoutBinding = PayVoucherMainItemListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PayVoucherMainItemBean?) {
        // 设置选中状态
        bindSelectionStyle(holder, item)

        /**
         * The tag shows only when it is non-null and non-empty; INVISIBLE rather than GONE keeps
         * its layout space when hidden.
         */
        if (item?.tag != "" && item?.tag != null) {
            holder.binding.typeTv.text = item.tag
            // 设置显示
            holder.binding.typeTv.visibility = View.VISIBLE
        } else {
            holder.binding.typeTv.visibility = View.INVISIBLE
        }

        // 获取当前价格
        val price: List<String> = item?.price.toString().split(".")
        if (price[1].toInt() == 0) {
            holder.binding.priceTv.text = price[0].toString()
        } else {
            // 小数点后两位显示
            val bigDecimal = BigDecimal(item?.price.toString()).setScale(2, RoundingMode.HALF_UP)

            holder.binding.priceTv.text = bigDecimal.toString()
        }
        // 天数
        holder.binding.daysTv.text = "${item?.days}天"
        //单价
        holder.binding.unitPriceTv.text = "${DecimalUtils.divisionWithDecimal(item?.price!!,item.days)}元/天"
        // 设置中划线
        holder.binding.originalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // 抗锯齿效果
        holder.binding.originalPriceTv.paint.isAntiAlias = true
        // 非空判断
        if (item.originalPrice != null) {
            // 原价
            holder.binding.originalPriceTv.text = "￥" + item.originalPrice
        } else {
            // The text is cleared explicitly so a recycled row does not keep the previous item's
            // original price.
            holder.binding.originalPriceTv.text = ""
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * 样式选择
     * @param holder
     * @param item
     */
    fun bindSelectionStyle(holder: VH, item: PayVoucherMainItemBean?) {
        // Style 1 swaps only the background and the corner mark and leaves text colours alone;
        // styles 2 and 3 also recolour the unit price whatever the selection state, and recolour
        // the price and its left label in both branches.
        when (styleType) {
            1 -> {
                if (item != null && item.sel) {
                    holder.binding.backgroundLayout.setBackgroundResource(R.drawable.shape_pay_voucher_corner_select_bg)
                    // 设置显示
                    holder.binding.cornerMarkImg.visibility = ImageView.VISIBLE
                    holder.binding.cornerMarkImg.setImageResource(R.mipmap.pay_voucher_main_corner_blue_bg_img)
                } else {
                    // 设置 未选中点击背景
                    holder.binding.cornerMarkImg.visibility = ImageView.GONE
                    holder.binding.backgroundLayout.setBackgroundResource(R.drawable.shape_pay_voucher_corner_bg)
                }
            }
            2 -> {
                //设置单价颜色
                holder.binding.unitPriceTv.setTextColor(ContextCompat.getColor(context, R.color.color18B6FA))
                if (item != null && item.sel) {
                    //设置价格颜色
                    holder.binding.priceTv.setTextColor(ContextCompat.getColor(context, R.color.color18B6FA))
                    holder.binding.priceLeftTv.setTextColor(ContextCompat.getColor(context, R.color.color18B6FA))
                    holder.binding.cornerMarkImg.visibility = ImageView.VISIBLE
                    holder.binding.cornerMarkImg.setImageResource(R.mipmap.pay_voucher_main_visor_corner_blue_bg_img)
                    holder.binding.backgroundLayout.setBackgroundResource(R.drawable.shape_pay_voucher_blue_corner_select_bg)
                } else {
                    holder.binding.priceTv.setTextColor(ContextCompat.getColor(context, R.color.color333333))
                    holder.binding.priceLeftTv.setTextColor(ContextCompat.getColor(context,R.color.color333333))
                    // 设置 未选中点击背景
                    holder.binding.cornerMarkImg.visibility = ImageView.GONE
                    holder.binding.backgroundLayout.setBackgroundResource(R.drawable.shape_pay_voucher_blue_corner_bg)
                }
            }
            3 -> {

                //设置单价颜色
                holder.binding.unitPriceTv.setTextColor(ContextCompat.getColor(context, R.color.colorF58200))
                if (item != null && item.sel) {
                    //设置价格颜色
                    holder.binding.priceTv.setTextColor(ContextCompat.getColor(context, R.color.colorF58200))
                    holder.binding.priceLeftTv.setTextColor(ContextCompat.getColor(context, R.color.colorF58200))
                    holder.binding.cornerMarkImg.visibility = ImageView.VISIBLE
                    holder.binding.cornerMarkImg.setImageResource(R.mipmap.pay_voucher_main_moped_corner_blue_bg_img)
                    holder.binding.backgroundLayout.setBackgroundResource(R.drawable.shape_pay_voucher_orange_corner_select_bg)
                } else {
                    // 设置 未选中点击背景
                    holder.binding.priceTv.setTextColor(ContextCompat.getColor(context, R.color.color333333))
                    holder.binding.priceLeftTv.setTextColor(ContextCompat.getColor(context,R.color.color333333))
                    holder.binding.cornerMarkImg.visibility = ImageView.GONE
                    holder.binding.backgroundLayout.setBackgroundResource(R.drawable.shape_pay_voucher_orange_corner_bg)
                }
            }
        }
    }

}
