/*
 * Carries an optional opNo string beneath the common request head.
 */
package tie.battery.library_common.bean.request

class CabinetReplaceConfirmRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var opNo: String? = null
    )
}
