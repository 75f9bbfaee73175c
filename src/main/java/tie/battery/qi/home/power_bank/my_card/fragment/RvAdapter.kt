/*
 * Binds power bank voucher items into swipeable list rows. Each bind first resets left swipe to
 * enabled and hides every status badge and the activate button, because RecyclerView reuses
 * holders. The item's status then shows one badge, writes the expiry line and may lock left swipe.
 * Fields shared by all statuses (duration, validity, price, deduction count) are filled last.
 */
package tie.battery.qi.home.power_bank.my_card.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.PowerBankVoucherItemBean
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.databinding.MyPowerBankRvItemLayoutBinding

class RvAdapter :
    BaseQuickAdapter<PowerBankVoucherItemBean, RvAdapter.VH>() {

    /**
     * Inflates the row layout against the parent without attaching it, since RecyclerView attaches
     * the root itself; the binding is kept so each bind can reach the row's views directly.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: MyPowerBankRvItemLayoutBinding = MyPowerBankRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PowerBankVoucherItemBean?) {
        holder.viewBinding.apply {
            // Swipe is enabled by default here and only ever switched off below, so a recycled row
            // never keeps a lock set for a previous item.
            easySwipeMenuLayout.setCanLeftSwipe(true)
            refundedTv.visibility = View.GONE
            expiredTv.visibility = View.GONE
            inUseTv.visibility = View.GONE
            activateImmediatelyBtn.visibility = View.GONE
            // 1 = awaiting activation, 2 = in use, 3 = refunded or expired
            when (item?.status) {
                1 -> {
                    // Only status 1 uses a transparent bottom area; statuses 2 and 3 both use
                    // colorF9F9FB.
                    bottomLayout.setBackgroundResource(com.huawei.hms.scankit.R.color.transparent)
                    activateImmediatelyBtn.visibility = View.VISIBLE
                    // The activation deadline is computed by SelTimePickerUtil.calculateTime from
                    // the creation time and expirationDays.
                    activationExpirationTimeTv.text = "激活到期时间： ${
                        SelTimePickerUtil.calculateTime(
                            item.createAt,
                            item.expirationDays
                        )
                    }"
                    // Vouchers with getMethod 2 cannot be swiped left even while they still await
                    // activation.
                    if (item.getMethod == 2) {
                        easySwipeMenuLayout.setCanLeftSwipe(false)
                    }
                }
                2 -> {
                    bottomLayout.setBackgroundResource(R.color.colorF9F9FB)
                    inUseTv.visibility = View.VISIBLE
                    // The deduction deadline is computed from the activation time (stringified)
                    // and the voucher's validity days.
                    activationExpirationTimeTv.text = "抵扣到期时间： ${
                        SelTimePickerUtil.calculateTime(
                            item.activeAt.toString(),
                            item.days
                        )
                    }"
                    // An in-use voucher is never swipeable.
                    easySwipeMenuLayout.setCanLeftSwipe(false)
                }
                3 -> {
                    bottomLayout.setBackgroundResource(R.color.colorF9F9FB)
                    // Within status 3, a non-null refundDate marks the voucher as refunded;
                    // otherwise it is treated as expired.
                    if (item.refundDate != null) {
                        refundedTv.visibility = View.VISIBLE
                        activationExpirationTimeTv.text = "退款时间： ${item.refundDate}"
                        easySwipeMenuLayout.setCanLeftSwipe(false)
                    } else {
                        expiredTv.visibility = View.VISIBLE
                        // Only an explicit true counts as activated, so a null active shows the
                        // activation deadline. Expired after activation is always locked; expired
                        // before activation is locked only for getMethod 2.
                        if (item.active == true) {
                            activationExpirationTimeTv.text = "抵扣到期时间： ${
                                SelTimePickerUtil.calculateTime(
                                    item.activeAt.toString(),
                                    item.days
                                )
                            }"
                            easySwipeMenuLayout.setCanLeftSwipe(false)
                        } else {
                            activationExpirationTimeTv.text = "激活到期时间： ${
                                SelTimePickerUtil.calculateTime(
                                    item.createAt,
                                    item.expirationDays
                                )
                            }"
                            if (item.getMethod == 2) {
                                easySwipeMenuLayout.setCanLeftSwipe(false)
                            }
                        }
                    }
                }
            }

            // Both branches set visibility so that a recycled row cannot keep the limited-time
            // image from an earlier item.
            if (item?.category == 2) limitedTimeImg.visibility = View.VISIBLE else limitedTimeImg.visibility =
                View.GONE

            deductionOfDurationTv.text = "${item?.hours}小时/次"
            availableDaysTv.text = "${item?.days}天内可用"

            // getMethod 2 vouchers show a dash placeholder instead of a price.
            if (item?.getMethod == 2) {
                purchaseAmountTv.text = "--元"
            } else {
                purchaseAmountTv.text = "${item?.price}元"
            }

            // The deduction count is always shown as unlimited, whatever the item holds.
            numberOfDeductionsTv.text = "不限"

        }
    }

    /**
     * The supplied context is not used; VH inflates from the parent's own context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
