/*
 * Carries optional id, cabinet number, source and payment method strings, matching the battery
 * relief request's shape.
 */
package tie.battery.library_common.bean.request

class CabinetScanReliefRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var id: String? = null,
        var cabinetNumber: String? = null,
        var from: String? = null,
        var payMethod: String? = null
    )
}
