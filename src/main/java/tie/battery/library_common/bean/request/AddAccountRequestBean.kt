/*
 * Carries optional account, name and numeric type beneath the common request head.
 */
package tie.battery.library_common.bean.request

class AddAccountRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        val account: String? = null,
        val name: String? = null,
        val type: Int? = null
    )
}
