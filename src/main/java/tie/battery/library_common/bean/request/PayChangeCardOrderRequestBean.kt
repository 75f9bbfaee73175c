/*
 * Wraps a pay body where payMethod defaults to 1 and orderId to null.
 */
package tie.battery.library_common.bean.request

class PayChangeCardOrderRequestBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var orderId: String? = null,
        var payMethod: Int?=1
    )
}
