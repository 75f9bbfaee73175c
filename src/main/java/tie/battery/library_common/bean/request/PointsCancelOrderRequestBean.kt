/*
 * Nests the id of the order to cancel inside a body object of a BaseRequestBean.
 */
package tie.battery.library_common.bean.request

/**
 * Body of `points/cancelOrder`: the points-mall order to cancel, by its numeric id.
 */
class PointsCancelOrderRequestBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var id: Int? = null
    )
}
