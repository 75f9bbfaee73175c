/*
 * Wraps a body holding one read-only nullable id, which defaults to null.
 */
package tie.battery.library_common.bean.request

class PowerBankVoucherOrderRefundRequestBean(val body: BodyBean) : BaseRequestBean(){

    class BodyBean(val id: Int? = null)
}
