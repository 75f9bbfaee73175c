/*
 * Carries optional cabinetNumber and batteryId; here batteryId is a String, not Int.
 */
package tie.battery.library_common.bean.request

class CabinetTempConfirmRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var cabinetNumber: String? = null,
        var batteryId: String? = null
    )
}
