/*
 * Shows a centered popup after a points redemption succeeds and hands the next step back to the
 * caller through Listener. initPopupContent looks up the views, then switches on activityMode.
 * Coupon mode fills the price row from the result of CouponSuccessLineParser. Cash, energy and
 * every other mode hide that block and show a single formatted message instead. Both buttons
 * dismiss the popup first and only then call the listener.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.PointMallActivityBean

/**
 * 积分兑换成功提示（弹窗消失后由调用方打开订单详情）。
 */
class PointsRedeemCouponsSuccessDialog(
    context: Context?,
    private val model: PointMallActivityBean,
    private val orderNo: String?,
    private val listener: Listener
) : CenterPopupView(context!!) {

    /**
     * Each button tap calls exactly one of these, after dismiss(); onViewOrder only ever receives
     * a trimmed, non-empty order number.
     */
    interface Listener {
        /** 进入订单详情（弹窗关闭后回调） */
        fun onViewOrder(orderNo: String)

        /** 关闭/取消（无订单号时点击查看也回调此方法） */
        fun onClose()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_redeem_coupons_success

    override fun initPopupContent() {
        super.initPopupContent()
        val brandTitleTv = findViewById<TextView>(R.id.success_brand_title_tv)
        val infoLayout = findViewById<View>(R.id.info_layout)
        val messageTv = findViewById<TextView>(R.id.success_message_tv)
        val successMessageLayout = findViewById<LinearLayout>(R.id.success_message_layout)
        val couponRow = findViewById<View>(R.id.coupon_price_row)
        val priceLeftTv = findViewById<TextView>(R.id.price_left_tv)
        val priceTv = findViewById<TextView>(R.id.price_tv)
        val numTv = findViewById<TextView>(R.id.num_tv)
        val unitTv = findViewById<TextView>(R.id.price_unit_tv)
        val couponInfoTv = findViewById<TextView>(R.id.coupon_info_tv)
        val viewNowBtn = findViewById<Button>(R.id.view_now_btn).apply {
            text = this@PointsRedeemCouponsSuccessDialog.context.getString(R.string.points_exchange_view_order)
        }

        // A null or unrecognised activityMode falls through to the goods message, so only modes 1
        // to 3 get their own text.
        when (model.activityMode) {
            ACTIVITY_MODE_COUPON -> bindCouponSuccess(
                brandTitleTv, infoLayout, messageTv, couponRow, priceLeftTv, priceTv, numTv, unitTv, couponInfoTv
            )
            ACTIVITY_MODE_CASH -> bindCashEnergyOrGoods(
                brandTitleTv, infoLayout, messageTv, isCash = true, isGoods = false,
                successMessageLayout = successMessageLayout
            )
            ACTIVITY_MODE_ENERGY -> bindCashEnergyOrGoods(
                brandTitleTv, infoLayout, messageTv, isCash = false, isGoods = false,
                successMessageLayout = successMessageLayout
            )
            else -> bindCashEnergyOrGoods(
                brandTitleTv, infoLayout, messageTv, isCash = false, isGoods = true,
                successMessageLayout = successMessageLayout
            )
        }

        viewNowBtn.setOnClickListener {
            dismiss()
            // A null or blank order number trims to empty, so for example "  " ends in onClose
            // rather than opening an order.
            val no = orderNo?.trim().orEmpty()
            if (no.isNotEmpty()) {
                listener.onViewOrder(no)
            } else {
                listener.onClose()
            }
        }
        findViewById<ImageView>(R.id.cancel_img).setOnClickListener {
            dismiss()
            listener.onClose()
        }
    }

    private fun bindCashEnergyOrGoods(
        brandTitleTv: TextView,
        infoLayout: View,
        messageTv: TextView,
        isCash: Boolean = false,
        isGoods: Boolean = false,
        successMessageLayout: LinearLayout
    ) {
        // Hides the brand title and the coupon info block so that only the one-line message layout
        // is shown.
        brandTitleTv.visibility = View.GONE
        infoLayout.visibility = View.GONE
        successMessageLayout.visibility = View.VISIBLE
        messageTv.visibility = View.VISIBLE
        messageTv.text = when {
            isGoods -> context.getString(R.string.points_redeem_success_goods)
            isCash -> {
                // The cash amount prefers exchangeCash, then payAmount, then 0.0; for example, a
                // null exchangeCash with a payAmount of 12.345 shows "12.35".
                val v = model.exchangeCash ?: model.payAmount ?: 0.0
                context.getString(
                    R.string.points_redeem_success_cash,
                    formatTruncatedTwoDecimal(v)
                )
            }
            else -> {
                // A null exchangePower shows 0, and 3.9 shows 3.
                val v = (model.exchangePower ?: 0.0).toDouble()
                context.getString(
                    R.string.points_redeem_success_energy,
                    truncateToIntLikeIos(v)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCouponSuccess(
        brandTitleTv: TextView,
        infoLayout: View,
        messageTv: TextView,
        couponRow: View,
        priceLeftTv: TextView,
        priceTv: TextView,
        numTv: TextView,
        unitTv: TextView,
        couponInfoTv: TextView
    ) {
        messageTv.visibility = View.GONE
        // Shows the info block and the coupon row and hides the plain message, which is the
        // reverse of the cash, energy and goods layout.
        infoLayout.visibility = View.VISIBLE
        brandTitleTv.visibility = View.GONE
        brandTitleTv.text = context.getString(R.string.points_redeem_success_title_coupon)
        couponRow.visibility = View.VISIBLE

        // Parsed once, then used for the face amount here and for the count and unit at the end,
        // whatever the couponType.
        val parsed = CouponSuccessLineParser.parse(model)
        when (model.couponType) {
            4 -> {
                priceLeftTv.visibility = View.GONE
                priceTv.text = "免押券"
                // Type 4 shows the last comma-separated part of couponInfo as the scope. A null
                // couponInfo is treated as empty here.
                couponInfoTv.text = "适用范围:" + model.couponInfo.orEmpty().split(",").last()
            }
            else -> {
                priceLeftTv.visibility = View.VISIBLE
                priceTv.text = parsed.faceAmountText
                priceLeftTv.text = "￥"
                // Every other type labels the coupon with the first comma-separated part of
                // couponInfo; a null couponInfo is treated as empty here too.
                couponInfoTv.text = "${model.couponInfo.orEmpty().split(",")[0]}优惠券"
            }
        }
        // A null or non-positive count from the parser shows as 1.
        numTv.text = parsed.sheetCount.toString()
        unitTv.text = parsed.unitLabel
    }

    /** 保留两位小数（四舍五入），去掉末尾 0 */
    private fun formatTruncatedTwoDecimal(value: Double): String {
        // valueOf starts from the double's decimal string, rounds half up to two places and drops
        // trailing zeros: 3.456 gives "3.46", 2.0 gives "2", and 100.0 gives "100" because
        // toPlainString avoids the "1E+2" form.
        val bd = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
        return bd.toPlainString()
    }

    /** 截断为整数，最小为 0 */
    private fun truncateToIntLikeIos(value: Double): Int {
        // toInt() drops the fraction toward zero, and coerceAtLeast then raises negatives, so -2.5
        // becomes -2 and then 0.
        return value.toInt().coerceAtLeast(0)
    }

    data class ParsedCoupon(
        val faceAmountText: String,
        val pillText: String,
        val sheetCount: Int,
        val unitLabel: String
    )

    object CouponSuccessLineParser {
        /**
         * Checks the trimmed couponInfo against patterns in a fixed order and returns at the first
         * match. couponType 4 and 5 return early with a face amount of "0". After that, "满100减20"
         * gives 20, "减5元" gives 5 and "12.50元" gives 12.5. Any other number is taken as it stands.
         * When there are no digits at all, the amount falls back to payPoints.
         */
        fun parse(model: PointMallActivityBean): ParsedCoupon {
            val info = model.couponInfo?.trim().orEmpty()
            val name = model.couponName?.trim().orEmpty()
            val sheet = sheetCount(model)
            if (model.couponType == 4) {
                return ParsedCoupon("0", "免押券", sheet, "张")
            }
            if (model.couponType == 5) {
                return ParsedCoupon("0", "免押租金券", sheet, "张")
            }
            // Whitespace is allowed around each number, so "满 100 减 20" also matches.
            val full = Regex("""满\s*(\d+)\s*减\s*(\d+)""").find(info)
            if (full != null) {
                val need = full.groupValues[1]
                val sub = full.groupValues[2]
                return ParsedCoupon(sub, "满${need}减${sub}元优惠券", sheet, "张")
            }
            val sub2 = Regex("""减\s*(\d+)\s*元""").find(info)
            if (sub2 != null) {
                val amt = sub2.groupValues[1]
                val pill = name.ifEmpty { "减${amt}元优惠券" }
                return ParsedCoupon(amt, pill, sheet, "张")
            }
            val yuan = Regex("""(\d+(?:\.\d+)?)\s*元""").find(info)
            if (yuan != null) {
                val amt = yuan.groupValues[1].normalizeAmountString()
                // The label prefers couponName, then the raw couponInfo, then activityName.
                val pill = name.ifEmpty { info.ifEmpty { model.activityName } }
                return ParsedCoupon(amt, pill, sheet, "张")
            }
            val str2 = Regex("""(\d+(?:\.\d+)?)""").find(info)
            val amtStr = str2?.groupValues?.getOrNull(1)?.normalizeAmountString()
                ?: model.payPoints.toString()
            val pillFallback = when {
                name.isNotEmpty() -> name
                info.isNotEmpty() -> info
                else -> model.activityName
            }
            return ParsedCoupon(amtStr, pillFallback, sheet, "张")
        }

        private fun sheetCount(bean: PointMallActivityBean): Int {
            // A null count becomes 1, and 0 or negative values are raised to 1.
            return (bean.count ?: 1).coerceAtLeast(1)
        }

        /** 去掉末尾多余的0，1.00 -> 1，10.0 -> 10；无法解析时原样返回 */
        private fun String.normalizeAmountString(): String {
            // The text comes from the digit patterns above; for example, "12.50" becomes "12.5".
            return runCatching { BigDecimal(this).stripTrailingZeros().toPlainString() }
                .getOrDefault(this)
        }
    }

    companion object {
        private const val ACTIVITY_MODE_COUPON = 1
        private const val ACTIVITY_MODE_CASH = 2
        private const val ACTIVITY_MODE_ENERGY = 3
    }
}
