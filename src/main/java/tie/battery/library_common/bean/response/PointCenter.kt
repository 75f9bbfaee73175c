/*
 * Groups growth tasks, a points account and a sign cycle; only pointsAccount may not be null.
 */
package tie.battery.library_common.bean.response

data class PointCenter(
    val growthTask: List<GrowthTask>?,
    val pointsAccount: PointsAccount,
    val signCycle: SignCycle?
)
