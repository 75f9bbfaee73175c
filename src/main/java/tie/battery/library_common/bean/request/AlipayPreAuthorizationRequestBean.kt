/*
 * Carries an optional orderId string beneath the common request head.
 */
package tie.battery.library_common.bean.request

class AlipayPreAuthorizationRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        val orderId: String? = null
    )
}
