/*
 * Holds a named group of title-and-content items, used as preset data for multiple-type lists.
 */
package tie.battery.library_common.bean

/**
 * @description: multipleType 预设bean
 **/
data class GroupDemoEntity(
    val groupName: String,
    val groupList: List<Group>,
) {

    data class Group(
        val title:String,
        val content:String,
    )
}
