/*
 * Carries optional numeric batteryId and cabinetNumber beneath the common request head.
 */
package tie.battery.library_common.bean.request

class BatteryScanReturnRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var batteryId: Int? = null,
        val cabinetNumber: String? = null
    )
}
