/*
 * Request body whose three fields have no defaults, so the caller must supply all of them as
 * non-null values.
 */
package tie.battery.library_common.bean.request

class CouponRepayOrderRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var id: Int,
        var from: String,
        var channel: Int
    )
}
