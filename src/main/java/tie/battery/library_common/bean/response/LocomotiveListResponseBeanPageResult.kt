/*
 * Holds one page of list items plus page, size and total counts.
 */
package tie.battery.library_common.bean.response

data class LocomotiveListResponseBeanPageResult(
    val dataList: List<LocomotiveListItemBean>,
    val page: Int,
    val size: Int,
    val total: Int
)
