package tie.battery.library_common.bean.response

/**
 * 订单详情
 */
data class CouponOrderDetailsBean(
    val orderInfo: OrderInfo
)
