package tie.battery.library_common.bean.response

/**
 * 订单列表
 */
data class CouponOrderListResponseItemBean(
    val couponName: String,
    val description: String?,
    val orderAmount: Double,
    val orderNo: String,
    val orderPlacementTime: String,
    val orderStatus: Any,
    val payDate: Any,
    val payStatus: Int
)
