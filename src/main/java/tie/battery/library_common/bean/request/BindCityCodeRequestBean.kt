/*
 * Carries a required, non-null cityCode beneath the common request head.
 */
package tie.battery.library_common.bean.request

class BindCityCodeRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        var cityCode: String
    )
}
