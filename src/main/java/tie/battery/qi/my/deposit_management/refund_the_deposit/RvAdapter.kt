/*
 * Binds refundable deposit rows. The isAuth flag picks the label pair, money fields are rounded
 * through BigDecimal, and the check icon follows the sel flag. The adapter only reads sel and
 * keeps no selection of its own, so a changed flag shows once the row is bound again.
 */
package tie.battery.qi.my.deposit_management.refund_the_deposit

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.RefundInfoResponseItemBean
import tie.battery.qi.databinding.RefundRvItemLayoutBinding

/**
 * One row per refundable deposit; the sel flag of the item decides the check mark.
 */
class RvAdapter : BaseQuickAdapter<RefundInfoResponseItemBean, RvAdapter.VH>() {

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: RefundRvItemLayoutBinding = RefundRvItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Each new holder inflates its own row binding through the default argument of VH.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: RefundInfoResponseItemBean?) {
        holder.viewBinding.apply {
            // A deposit frozen by an Alipay authorisation is released rather than paid back.
            if (item?.isAuth == true) {
                // Both labels are set in each branch because a reused holder may have shown the
                // other kind of deposit.
                actualPaymentDepositLeftTv.text = "授权押金"
                refundableDepositLeftTv.text = "可解冻押金"
            } else {
                actualPaymentDepositLeftTv.text = "实付押金"
                refundableDepositLeftTv.text = "可退押金"
            }
            // Amounts keep two decimals with half-up rounding, so 9.995 shows as ￥10.00.
            actualPaymentDepositTv.text = "￥${BigDecimal(item?.deposit.toString()).setScale(2, RoundingMode.HALF_UP)}"
            // Going through toString keeps the value as printed before the rounding to two places.
            refundableDepositTv.text = "￥${BigDecimal(item?.refundableDeposit.toString()).setScale(2, RoundingMode.HALF_UP)}"
            overdueChargesTv.text = "￥${BigDecimal(item?.overdueAmount.toString()).setScale(2, RoundingMode.HALF_UP)}"
            overdueDaysTv.text = "${item?.overdueDays}天"
            // A missing launch date shows as --.
            leaseTerminationTimeTv.text = item?.launchDate ?: "--"
            // Both branches set the icon because holders are reused.
            if (item?.sel == true) {
                selCheckImg.setImageResource(R.drawable.coupon_sel_icon)
            } else {
                selCheckImg.setImageResource(R.drawable.coupon_un_sel_icon)
            }
        }
    }
}
