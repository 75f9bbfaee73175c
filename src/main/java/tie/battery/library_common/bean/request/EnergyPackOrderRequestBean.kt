/*
 * Wraps an energy pack order's id and pay channel in the body of a BaseRequestBean.
 */
package tie.battery.library_common.bean.request

/**
 * id and payChannel are strings here, both null by default.
 */
class EnergyPackOrderRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var id: String? = null,
        var payChannel: String? = null
    )
}
