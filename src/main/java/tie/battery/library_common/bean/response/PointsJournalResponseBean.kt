/*
 * Pairs nullable used and added totals with an optional page of journal entries.
 */
package tie.battery.library_common.bean.response

import tie.battery.library_common.bean.PageResponseData

data class PointsJournalResponseBean(
    val totalUsed: Int?,
    val totalAdded: Int?,
    val pageResult: PageResponseData<PointsJournalItemBean>?,
)
