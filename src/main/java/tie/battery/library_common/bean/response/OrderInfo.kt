/*
 * Carries an order's coupon details, payment state and counts as an immutable record.
 */
package tie.battery.library_common.bean.response

/**
 * Only paidAmount and payDate are nullable, so readers must handle either being absent.
 */
data class OrderInfo(
    val couponInfo: String,
    val couponName: String,
    val orderId: Int,
    val orderNo: String,
    val orderPlacementTime: String,
    val paidAmount: Double?,
    val payDate: String?,
    val payMethod: Int,
    val payStatus: Int,
    val couponType: Int,
    val depositFreeCount: Int,
    val purchasedCount: Int
)
