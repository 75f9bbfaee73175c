/*
 * One page of help items, with page, size and overall total.
 */
package tie.battery.library_common.bean.response

data class HelpListPageResult(
    val dataList: List<HelpListItemBean>,
    val page: Int,
    val size: Int,
    val total: Int
)
