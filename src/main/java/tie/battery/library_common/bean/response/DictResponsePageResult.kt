/*
 * Holds a list of item records plus page, size and total integers.
 */
package tie.battery.library_common.bean.response

data class DictResponsePageResult(
    val dataList: List<DictResponsePageResultItemData>,
    val page: Int,
    val size: Int,
    val total: Int
)
