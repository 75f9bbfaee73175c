/*
 * Wraps a body whose non-null dayIndex has no default, so every construction must pass it.
 */
package tie.battery.library_common.bean.request

class PointsReSignRequestBean(
    val body: BodyBean
) : BaseRequestBean() {
    class BodyBean(
        var dayIndex: Int
    )
}
