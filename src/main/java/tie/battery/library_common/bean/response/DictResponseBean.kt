/*
 * Wraps a single non-null page result, adding one level of nesting.
 */
package tie.battery.library_common.bean.response

data class DictResponseBean(
    val pageResult: DictResponsePageResult
)
