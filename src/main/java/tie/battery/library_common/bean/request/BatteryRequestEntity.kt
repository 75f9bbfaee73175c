/*
 * Wraps an optional battery id; data-class equality checks only the body instance, not head.
 */
package tie.battery.library_common.bean.request

data class BatteryRequestEntity(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var batteryId: String? = null
    )
}
