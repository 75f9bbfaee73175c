/*
 * Wraps a list of account item beans in one data field.
 */
package tie.battery.library_common.bean.response

data class AccountListResponseBean(
    val `data`: List<AccountListResponseItemBean>
)
