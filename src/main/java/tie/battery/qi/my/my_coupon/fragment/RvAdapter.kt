/*
 * Binds coupon rows. The coupon type and status decide the price text, the condition line, the
 * scope line and the background. The validity line joins the formatted start and end dates. Only
 * status 1 rows are drawn at full strength; every other status is half transparent.
 */
package tie.battery.qi.my.my_coupon.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.databinding.CouponRvItemLayoutBinding
import tie.battery.library_common.utils.SelTimePickerUtil

/**
 * One row per coupon: value, name, where it applies and how long it is valid.
 */
class RvAdapter : BaseQuickAdapter<CouponResponseItemBean, RvAdapter.VH>() {

    /**
     * The binding is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: CouponRvItemLayoutBinding = CouponRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * Each new holder inflates its own binding through the default argument of VH.
         */
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: VH, position: Int, item: CouponResponseItemBean?) {
        holder.viewBinding.apply {
            // The selection mark belongs to the pickers; this list only shows coupons.
            selStatusImg.visibility = View.GONE
            // Deposit-free coupons (type 4) show no amount.
            priceTv.text = if (item?.couponType == 4) "免押" else "￥${item?.discountAmount}"
            titleTv.text = item?.name
            // Status 2 or 3 replaces the condition text. Otherwise type 4 shows its free times,
            // with 0 meaning unlimited, and other types show the spend threshold: a limitAmount of
            // 50 gives 满50可用.
            couponTypeTv.text = when (item?.status) {
                2 -> "已使用"
                3 -> "已过期"
                else -> if (item?.couponType == 4) {
                    if (item.freeDepositTimes == 0) "永久免押" else "免押${item.freeDepositTimes}次"
                } else {
                    "满${item?.limitAmount}可用"
                }
            }
            // The same scope texts as the coupon picker.
            descriptionTv.text = when (item?.couponType) {
                1 -> "可抵扣电池押金"
                // deviceType 9 builds the scope from city, package and battery type; other devices
                // name the agents and say packages and battery types are general.
                2 -> if (item.deviceType == 9)
                    "${item.cityName}使用，${item.payVoucherTypeName}套餐卡可用，${item.batteryTypeName}使用"
                else
                    "${item.agentNames}使用，套餐通用，电池型号通用"
                // Types 3 and 6 share one text, and unknown types get an empty line.
                3, 6 -> "可抵扣电池金额"
                4 -> if (item.deviceType == 9)
                    "${item.cityName}使用，${item.batteryTypeName}使用"
                else
                    "${item.agentNames}使用，电池型号通用"
                5 -> "可抵扣电池租金和押金"
                7 -> "可赠予电池换电次数"
                else -> ""
            }
            // Both dates use the pattern yyyy.MM.dd and are joined with 至.
            validityTv.text = "有效期：" + SelTimePickerUtil.formatDateTime(item?.startDate, "yyyy.MM.dd") +
                    "至" + SelTimePickerUtil.formatDateTime(item?.endDate, "yyyy.MM.dd")
            // Used and expired coupons are greyed out; holders are reused, so both branches set it.
            couponBackgroundLayout.setBackgroundResource(
                when (item?.couponType) {
                    // Type 4 gets the orange background, type 5 the red one, and every other type
                    // the default.
                    4 -> R.drawable.rent_orange_coupon_background
                    5 -> R.drawable.rent_red_coupon_background
                    else -> R.drawable.rent_coupon_background
                }
            )
            // Status 1 gets alpha 1. Statuses 2 and 3, and any other value, get 0.5.
            couponBackgroundLayout.alpha = if (item?.status == 1) 1f else 0.5f
        }
    }
}
