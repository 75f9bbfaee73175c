/*
 * Wraps a response's list of PowerBankVoucherListByCityItemBean entries in one data class.
 */
package tie.battery.library_common.bean.response

data class PowerBankVoucherListByCityBean(
    val list: List<PowerBankVoucherListByCityItemBean>
)
