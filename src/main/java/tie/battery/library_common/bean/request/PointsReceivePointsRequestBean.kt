/*
 * Wraps a body whose growthType is a required non-null Int with no default value.
 */
package tie.battery.library_common.bean.request

class PointsReceivePointsRequestBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var growthType: Int
    )
}
