/*
 * Holds one account record; sel is the only mutable field and defaults to false.
 */
package tie.battery.library_common.bean.response

data class AccountListResponseItemBean(
    val account: String,
    val deleted: Boolean,
    val id: Int,
    val memberId: Int,
    val name: String,
    val type: Int,
    var sel:Boolean=false
)
