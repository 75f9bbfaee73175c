/*
 * Carries the count of power bank vouchers as one integer.
 */
package tie.battery.library_common.bean.response

data class PowerBankVoucherCountBean(
    val count: Int
)
