/*
 * Holds exactly one non-null PointMallActivityBean as the detail response payload.
 */
package tie.battery.library_common.bean.response

data class PointsActivityDetailResponseBean(
    val activityDetail: PointMallActivityBean,
)
