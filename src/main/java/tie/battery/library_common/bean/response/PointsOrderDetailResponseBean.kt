/*
 * Wraps one non-null PointsOrderItemBean as the order detail payload.
 */
package tie.battery.library_common.bean.response

data class PointsOrderDetailResponseBean(
    val orderDetail: PointsOrderItemBean,
)
