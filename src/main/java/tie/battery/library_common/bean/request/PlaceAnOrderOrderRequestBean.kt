/*
 * Wraps an order-placement body of eleven optional fields, all defaulting to null, so callers set
 * only what a request needs.
 */
package tie.battery.library_common.bean.request

class PlaceAnOrderOrderRequestBean(val body: BodyBean) : BaseRequestBean() {
    /**
     * payChannel is a val, so unlike the other fields it can only be set through the constructor.
     */
    class BodyBean(
        var id: Int? = null,
        var orderId: String? = null,
        val payChannel: Int? = null,
        var orderNo: String? = null,
        var payVoucherId: Int? = null,
        var batteryNumber: String? = null,
        var storeMemberNumber: String? = null,
        var leaseDuration: Int? = null,
        var authOrder: Int? = null,
        var couponId: String? = null,
        var payMethod: Int? = null
    )
}
