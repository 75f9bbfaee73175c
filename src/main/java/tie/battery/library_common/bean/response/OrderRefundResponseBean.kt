package tie.battery.library_common.bean.response

/**
 * Body of `order/refund`. No screen reads it yet; it carries the refunded order and its state.
 */
data class OrderRefundResponseBean(
    var orderNo: String? = null,
    var refundAmount: Double? = null,
    var status: Int? = null
)
