/*
 * Carries one optional numeric id beneath the common request head.
 */
package tie.battery.library_common.bean.request

class BatteryStorageInitiateRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var id: Int? = null
    )
}
