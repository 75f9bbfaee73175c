/*
 * Wraps a body of two nullable ids; equality compares body by reference, since BodyBean is not a
 * data class.
 */
package tie.battery.library_common.bean.request

data class PowerBankVoucherOrderRequestBean (val body: BodyBean) : BaseRequestBean(){

    class BodyBean(var id: Int? = null, var payChannel: Int? = null)
}
