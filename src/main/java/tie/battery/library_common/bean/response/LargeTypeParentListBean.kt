/*
 * Wraps the parent groups as one non-null list property.
 */
package tie.battery.library_common.bean.response

data class LargeTypeParentListBean(
    val parentGroups: List<ParentGroup>
)
