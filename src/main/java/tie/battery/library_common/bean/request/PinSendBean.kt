/*
 * Data class equality compares body, but BodyBean is a plain class, so bodies compare by identity.
 */
package tie.battery.library_common.bean.request

data class PinSendBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var phoneNum: String? = null,
    )
}
