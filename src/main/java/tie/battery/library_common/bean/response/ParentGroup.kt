package tie.battery.library_common.bean.response

/**
 * One group of `largeTypeParent/list` (LargeTypeParentListBean.parentGroups): a parent type and
 * the large types under it. No screen reads its fields yet.
 */
data class ParentGroup(
    var parentId: Int? = null,
    var parentName: String? = null,
    var list: List<LargeTypeListItemBean>? = null
)
