/*
 * Wraps a voucher refund body carrying an optional Int id, null by default.
 */
package tie.battery.library_common.bean.request

class PayVoucherRefundRequestBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var id: Int? = null,
    )
}
