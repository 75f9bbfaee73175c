/*
 * In the body, cabinetNumber defaults to null, but batteryId has no default and must always be
 * passed, even as null.
 */
package tie.battery.library_common.bean.request

/**
 * @Description 扫码租借
 */

class ScanRentRequestBean(
    val body: BodyBean
) : BaseRequestBean() {

    class BodyBean(var cabinetNumber: String? = null, var batteryId: Int?)
}
