/*
 * Wraps a single non-null PointCenter object as the whole response body.
 */
package tie.battery.library_common.bean.response

data class PointsCenterResponseBean(
    val pointCenter: PointCenter,
)
