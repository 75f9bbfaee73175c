/*
 * Wraps a refund body carrying one optional orderRefundId, null by default.
 */
package tie.battery.library_common.bean.request

class OrderRefundRequestBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var orderRefundId: String? = null,
    )
}
