/*
 * Groups five integer counts as one immutable value, compared field by field.
 */
package tie.battery.library_common.bean.response

data class ByType(
    val activityAnnouncement: Int,
    val assistant: Int,
    val batteryOperation: Int,
    val importantNotice: Int,
    val order: Int
)
