/*
 * Binds each OrderListItemBean to an order row for OrderListFragment, combining OrderTexts labels
 * with the bean's number, time and amounts. VH inflates the row binding once per holder, and
 * onBindViewHolder rewrites every field on each bind because RecyclerView reuses holders across
 * positions.
 */
package tie.battery.qi.my.my_order.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.bean.response.OrderListItemBean
import tie.battery.qi.databinding.OrderFragmentRvItemLayoutBinding

/**
 * One row per order: its kind and state, number, time, what was rented and the amount.
 */
class RvAdapter : BaseQuickAdapter<OrderListItemBean, RvAdapter.VH>() {

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: OrderFragmentRvItemLayoutBinding = OrderFragmentRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderListItemBean?) {
        holder.viewBinding.apply {
            // Two spaces separate kind and state. A null item gives the generic title and an empty
            // status, which reads 订单 followed by two spaces.
            orderTypeTv.text = "${OrderTexts.title(item?.deviceType)}  ${OrderTexts.payStatus(item?.payStatus)}"
            orderIdTv.text = item?.orderNo
            orderTimeTv.text = item?.createAt
            // An e-bike order names the vehicle, any other order the battery.
            when (item?.deviceType) {
                2 -> {
                    orderContentLeftTv.text = "车辆编号"
                    // item is smart-cast to non-null here, because this branch only matches when
                    // deviceType is 2.
                    orderContentTv.text = item.locomotiveNumber
                }
                else -> {
                    orderContentLeftTv.text = "电池编号"
                    orderContentTv.text = item?.batteryNumber
                }
            }
            // Amounts keep two decimals with half-up rounding.
            orderAmountTv.text = "￥${BigDecimal(item?.payableAmount.toString()).setScale(2, RoundingMode.HALF_UP)}"
            // The refund row is only shown for orders with a refund; holders are reused, so both
            // branches set it.
            if (item?.refundStatus != null && item.refundStatus != 0) {
                refundAmountLayout.visibility = View.VISIBLE
                refundAmountTv.text = "￥${BigDecimal(item.paidRefundAmount.toString()).setScale(2, RoundingMode.HALF_UP)}"
            } else {
                refundAmountLayout.visibility = View.GONE
            }
        }
    }
}
