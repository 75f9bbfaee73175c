/*
 * Request payload extending BaseRequestBean, carrying a body of three nullable Int fields that
 * each default to null.
 */
package tie.battery.library_common.bean.request

class CashOutRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var applyMoney: Int? = null,
        var cashOutPosition: Int? = null,
        var accountId: Int? = null
    )
}
