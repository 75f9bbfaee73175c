/*
 * Describes one points change entry; only changeStatus is guaranteed non-null.
 */
package tie.battery.library_common.bean.response

data class PointsJournalItemBean(
    val changePoint: Int?,
    val changeStatus: Int,
    val remark: String?,
    val createAt: String?,
    val title: String?,
)
