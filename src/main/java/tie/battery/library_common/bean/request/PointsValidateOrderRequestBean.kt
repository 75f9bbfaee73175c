/*
 * Wraps a body with a required activity id and an optional pay channel.
 */
package tie.battery.library_common.bean.request

class PointsValidateOrderRequestBean(val body: BodyBean) : BaseRequestBean(){

    class BodyBean(var activityId: Int, var payChannel: Int? = null)
}
