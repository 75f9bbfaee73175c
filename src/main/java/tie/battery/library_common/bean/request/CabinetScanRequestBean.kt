/*
 * Carries optional cabinetNumber and numeric batteryId beneath the common request head.
 */
package tie.battery.library_common.bean.request

class CabinetScanRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var cabinetNumber: String? = null,
        var batteryId: Int? = null
    )
}
