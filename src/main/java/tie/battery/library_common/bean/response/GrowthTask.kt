/*
 * Describes one growth task; points and status may be null.
 */
package tie.battery.library_common.bean.response

data class GrowthTask(
    val growthType: Int,
    val points: Int?,
    val status: String?,
    val subTitle: String,
    val title: String
)
