/*
 * One help entry, carrying its type both as number and name.
 */
package tie.battery.library_common.bean.response

data class HelpListItemBean(
    val id: Int,
    val title: String,
    val type: Int,
    val typeName: String
)
