/*
 * Request payload whose body carries a single nullable string, code, null by default.
 */
package tie.battery.library_common.bean.request

class CouponReceiveRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var code: String? = null
    )
}
