/*
 * Binds PayVoucherListItemResponseBean rows for the package-card lists. Each bind goes through the
 * same sections in order: tag, card kind and price, energy, validity, storage rules, and finally
 * the use and refund controls. Each section writes both its shown and hidden state. Prices and
 * energy go through BigDecimal with half-up rounding to two places, and the swipe menu's left
 * swipe is enabled only on rows that show the refund entry.
 */
package tie.battery.qi.my.my_package.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.databinding.PayVoucherListRvItemLayoutBinding

/**
 * Rows of the package cards. A card with status 0 is still unused: it can be used, and swiped to
 * reveal the refund entry; every other card only shows its terms.
 */
class RvAdapter : BaseQuickAdapter<PayVoucherListItemResponseBean, RvAdapter.VH>() {

    /**
     * The binding is inflated against the parent but not attached, since RecyclerView attaches the
     * row itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: PayVoucherListRvItemLayoutBinding = PayVoucherListRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "InflateParams", "MissingInflatedId", "RtlHardcoded")
    override fun onBindViewHolder(holder: VH, position: Int, item: PayVoucherListItemResponseBean?) {
        holder.viewBinding.apply {
            // Holders are recycled, so every view whose state depends on the card is set in each
            // branch.
            tagImg.visibility = if (item?.isShowTag == true) View.VISIBLE else View.GONE
            // Type 1 shows days only with the agent restriction. Every other type shows the price
            // rounded to two places plus the days, for example 12.5 becomes 12.50元/30天.
            if (item?.type == 1) {
                typeTv.text = "通用套餐卡"
                priceAndDayTv.text = "${item.days}天"
                unitPriceTv.visibility = View.GONE
                // Type 1 names the agent in its note. Other types name the large type and the city
                // instead.
                bottomTv.text = "全部电池型号通用\n注：使用后不可退款，限${item.agentName}代理商使用"
            } else {
                typeTv.text = "${item?.largeTypeName}套餐卡"
                // Going through toString rounds the printed decimal, not the binary double; for
                // example, 199.0 becomes 199.00.
                val price = BigDecimal(item?.price.toString()).setScale(2, RoundingMode.HALF_UP)
                priceAndDayTv.text = "${price}元/${item?.days}天"
                // The daily price is the card price spread over its days, e.g. 199.00 over 30
                // days reads 6.63元/天.
                if (item?.days != null && item.days > 0) {
                    unitPriceTv.visibility = View.VISIBLE
                    // The days > 0 check rules out division by zero. Passing scale 2 and HALF_UP
                    // means a repeating result such as 199.00/30 = 6.633… rounds to 6.63 instead
                    // of making divide throw.
                    unitPriceTv.text = "${price.divide(BigDecimal(item.days), 2, RoundingMode.HALF_UP)}元/天"
                } else {
                    unitPriceTv.visibility = View.GONE
                }
                bottomTv.text = "电池型号${item?.largeTypeName}通用\n注：使用后不可退款，限${item?.cityName}使用"
            }
            // Energy rows appear only when the app-wide flag is on and the card has an energy
            // value.
            if (!BaseApplication.IS_SHOW_ENERGY || item?.payVoucherEnergy == null) {
                internalEnergyIconTv.visibility = View.GONE
                powerOutputTv.visibility = View.GONE
            } else {
                internalEnergyIconTv.visibility = View.VISIBLE
                powerOutputTv.visibility = View.VISIBLE
                // For example, 12.5 shows 套内能量：12.50 能量点.
                internalEnergyIconTv.text = "套内能量：${BigDecimal(item.payVoucherEnergy.toString()).setScale(2, RoundingMode.HALF_UP)} 能量点"
                if (item.electricityKwh != null) {
                    // electricityKwh is shown as received, without rounding.
                    powerOutputTv.text = "电量输出：${item.electricityKwh} kWh"
                } else {
                    powerOutputTv.text = "电量输出：— — kWh"
                }
            }
            // Only when both dates are missing is the card shown as valid indefinitely.
            if (item?.startDate == null && item?.endDate == null) {
                validityTv.text = "有效期：长期有效"
            } else {
                val start = SelTimePickerUtil.formatDateTime(item?.startDate, "yyyy.MM.dd")
                val end = SelTimePickerUtil.formatDateTime(item?.endDate, "yyyy.MM.dd")
                validityTv.text = "有效期：$start" + "至" + end
            }
            // A null storage switch hides the row. False shows it as unsupported.
            if (item?.tempStorageSw == null) {
                canItBeSaveTv.visibility = View.GONE
            } else {
                canItBeSaveTv.visibility = View.VISIBLE
                if (item.tempStorageSw == true) {
                    // For example, minimum 3, free 1 and price 2 give 寄存规则：3天起存,前1天免费,2.00元/天. A
                    // null daily price shows 0 through the elvis.
                    canItBeSaveTv.text = "寄存规则：${item.tempStorageMinimumDays}天起存," +
                            "前${item.tempStorageFreeDays}天免费," +
                            "${item.tempStorageDailyPrice?.toString()?.toBigDecimal()?.setScale(2, RoundingMode.HALF_UP) ?: 0}元/天"
                } else {
                    canItBeSaveTv.text = "寄存规则：不支持寄存"
                }
            }
            // Only an unused card (status 0) can be used or refunded; a card with a refund on
            // its way shows that instead.
            if (item?.status == 0 && (item.refundStatus == null || item.refundStatus == 0)) {
                immediateUseLayout.visibility = View.VISIBLE
                goRefundTv.visibility = View.VISIBLE
                refundTv.visibility = View.GONE
                // setCanLeftSwipe is written in both branches, so a recycled holder from a usable
                // card does not keep its swipe.
                easySwipeMenuLayout.setCanLeftSwipe(true)
            } else {
                immediateUseLayout.visibility = View.GONE
                goRefundTv.visibility = View.GONE
                easySwipeMenuLayout.setCanLeftSwipe(false)
                if (item?.refundStatus != null && item.refundStatus != 0) {
                    refundTv.visibility = View.VISIBLE
                    // Whether payVoucherRefundDate is present decides between 已退款 with the date
                    // and 退款中. The exact value of refundStatus is not consulted.
                    refundTv.text = if (item.payVoucherRefundDate != null) "已退款 ${item.payVoucherRefundDate}" else "退款中"
                } else {
                    refundTv.visibility = View.GONE
                }
            }
        }
    }
}
