/*
 * Wraps a response's mutable list of refund items in a single data field.
 */
package tie.battery.library_common.bean.response

data class RefundInfoResponseBean(
        val data:MutableList<RefundInfoResponseItemBean>
)
