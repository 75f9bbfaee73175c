/*
 * Wraps a list of item beans in a single non-null property.
 */
package tie.battery.library_common.bean.response

data class LargeTypeListBean(
    val list: List<LargeTypeListItemBean>
)
