/*
 * Wraps a non-null list of PayVoucherMainItemBean values in an immutable data class.
 */
package tie.battery.library_common.bean.response

data class PayVoucherMainBean(
    val list: List<PayVoucherMainItemBean>
)
