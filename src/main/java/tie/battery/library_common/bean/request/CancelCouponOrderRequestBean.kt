/*
 * Carries a required non-null Int id beneath the common request head.
 */
package tie.battery.library_common.bean.request

class CancelCouponOrderRequestBean(val body: BodyBean) : BaseRequestBean() {
    class BodyBean(
        val id: Int
    )
}
