/*
 * Wraps a body whose activity id, from and channel are all required and non-null.
 */
package tie.battery.library_common.bean.request

/**
 *@Description 校验并生成活动订单
 */
class ValidateAndCreateOrderRequestBean(val body: BodyBean): BaseRequestBean(){

    class BodyBean(var activityId: Int, var from: String, var channel: Int)
}
