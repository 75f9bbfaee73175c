/*
 * Turns the numeric and string codes of a points-mall order into display labels in Chinese. "--"
 * is the usual fallback for a null or unknown code.
 */
package ordertext

import tie.battery.library_common.bean.response.PointsOrderItemBean
import tie.battery.library_common.utils.SelTimePickerUtil

/*
 * Display texts of a points order (points mall exchange). activityMode: 1 coupon, 2 cash into the
 * wallet, 3 energy, 4 goods; exchangeMode: 1 points only, 2 points plus cash; payStatus: "0"
 * cancelled, "1" waiting for payment, "2" paid.
 */

/**
 * What the order exchanged: the coupon's name (or its type) for a coupon, the kind of reward
 * otherwise, and the activity name for an unknown mode.
 */
fun getActivityDesc(activityMode: Int?, couponType: Int?, couponName: String?, activityName: String?): String =
    when (activityMode) {
        // An empty coupon name becomes null and falls back like a missing one. For example, mode 1
        // with name "" and coupon type 2 yields 租金券.
        1 -> couponName?.ifEmpty { null } ?: getCouponTypeText(couponType)
        2 -> "现金"
        3 -> "能量"
        4 -> "实物商品"
        else -> activityName?.ifEmpty { null } ?: "--"
    }

/**
 * Null and any unlisted mode both give "--".
 */
fun getExchangeModeText(exchangeMode: Int?): String = when (exchangeMode) {
    1 -> "积分兑换"
    2 -> "积分+现金"
    else -> "--"
}

/**
 * Types 3 and 6 share one label. Any other type, including null, reads 优惠券 rather than "--".
 */
fun getCouponTypeText(couponType: Int?): String = when (couponType) {
    1 -> "押金券"
    2 -> "租金券"
    3, 6 -> "抵扣券"
    4 -> "免押券"
    5 -> "免押租金券"
    7 -> "换电次数券"
    else -> "优惠券"
}

/**
 * The order time as "yyyy-MM-dd HH:mm:ss", or "--" when the order has none.
 */
fun PointsOrderItemBean.getOrderTimeText(): String =
    if (createAt.isNullOrEmpty()) "--" else SelTimePickerUtil.formatDateTime(createAt, "yyyy-MM-dd HH:mm:ss")

/**
 * The match is on exact strings, so null or any other text, such as "01", shows "--".
 */
fun PointsOrderItemBean.getStatusText(): String = when (payStatus) {
    "0" -> "已取消"
    "1" -> "待支付"
    "2" -> "已完成"
    else -> "--"
}

/**
 * Only an order still waiting for its cash payment can be cancelled.
 */
fun PointsOrderItemBean.isCancelPayable(): Boolean = payStatus == "1"
