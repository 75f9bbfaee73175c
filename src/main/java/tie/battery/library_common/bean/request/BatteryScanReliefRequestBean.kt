/*
 * Carries optional id, battery number, source and payment method strings beneath the common
 * request head.
 */
package tie.battery.library_common.bean.request

class BatteryScanReliefRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var id: String? = null,
        var batteryNumber: String? = null,
        var from: String? = null,
        var payMethod: String? = null
    )
}
