/*
 * Wraps a body holding one mutable nullable order number, which defaults to null.
 */
package tie.battery.library_common.bean.request

class QueryStateRequestBean(val body: BodyBean) : BaseRequestBean(){

    class BodyBean(var orderNo: String? = null)
}
