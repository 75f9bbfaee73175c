/*
 * Immutable pair of the payingOrderId and deviceType integers, both required.
 */
package tie.battery.library_common.bean.response

data class PayIngResponseBean(
    val payingOrderId: Int,
    val deviceType: Int
)
