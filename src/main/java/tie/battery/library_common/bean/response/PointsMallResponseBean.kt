/*
 * Builds the amount-due text from a PointMallActivityBean: points always appear, and a yuan amount
 * is appended only in mode 2 when payAmount is positive.
 */
package tie.battery.library_common.bean.response

import java.math.BigDecimal
import java.math.RoundingMode

/** 积分+现金混合兑换模式 */
private const val POINT_MALL_EXCHANGE_MIXED = 2

/** 应付文案：按积分模式与金额字段拼接 */
fun PointMallActivityBean.confirmOrderPaySummaryLine(): String {
    val p = payPoints
    val pts = "${p}积分"
    val amt = formatConfirmOrderPayYuan(payAmount)
    return if (exchangeMode == POINT_MALL_EXCHANGE_MIXED && amt.isNotEmpty()) {
        "$pts+${amt}元"
    } else {
        pts
    }
}

private fun formatConfirmOrderPayYuan(payAmount: Double?): String {
    if (payAmount == null || payAmount <= 0.0) return ""
    // Rounds half-up to two places, then drops trailing zeros: 19.999 becomes "20" and 12.5 stays
    // "12.5".
    return BigDecimal.valueOf(payAmount)
        .setScale(2, RoundingMode.HALF_UP)
        .stripTrailingZeros()
        .toPlainString()
}
