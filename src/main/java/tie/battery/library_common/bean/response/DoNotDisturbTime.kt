/*
 * Pairs two non-null time strings, endTime and startTime, in a data class.
 */
package tie.battery.library_common.bean.response

data class DoNotDisturbTime(
    val endTime: String,
    val startTime: String,
)
