/*
 * Binds each coupon order to a row. It fills in the order number, coupon name, amount with a
 * currency suffix and placement time. It also maps the numeric pay status to a label, and for some
 * statuses to a color.
 */
package tie.battery.qi.home.vouchers.purchase_record

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.CouponOrderListResponseItemBean
import tie.battery.qi.databinding.OrderFragmentRvItemLayoutBinding

class RvAdapter : BaseQuickAdapter<CouponOrderListResponseItemBean, RvAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CouponOrderListResponseItemBean?
    ) {
        holder.viewBinding.orderIdTv.text = item?.orderNo
        holder.viewBinding.orderContentLeftTv.text = "优惠券名称:"
        holder.viewBinding.orderContentTv.text = item?.couponName
        // The template inserts the amount as text, so a null item or amount shows "null" before
        // the suffix.
        holder.viewBinding.orderAmountTv.text = "${item?.orderAmount}元"
        holder.viewBinding.orderTimeTv.text = item?.orderPlacementTime
        // The status color is reset on every bind because holders are recycled. Without this, a
        // row for status 0 or 1 bound after a status 2 or 5 row would keep that row's color.
        holder.viewBinding.orderTypeTv.setTextColor(context.getColor(2131099782))
        // Statuses 2 and 5 set both color and label, while 0 and 1 set only the label and keep the
        // reset color.
        when (item?.payStatus) {
            2 -> {
                holder.viewBinding.orderTypeTv.setTextColor(context.getColor(R.color.colorF52D2D))
                holder.viewBinding.orderTypeTv.text = "已支付"
            }

            5 -> {
                holder.viewBinding.orderTypeTv.setTextColor(context.getColor(R.color.colorFF3A3A))
                holder.viewBinding.orderTypeTv.text = "已退款"
            }

            0 -> {
                holder.viewBinding.orderTypeTv.text = "已取消/过期"
            }

            1 -> {
                holder.viewBinding.orderTypeTv.text = "待支付"
            }
        }
    }

    /**
     * Each holder inflates its own row binding from the parent's context with attachToRoot false,
     * because RecyclerView attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: OrderFragmentRvItemLayoutBinding = OrderFragmentRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
