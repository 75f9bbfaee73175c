/*
 * Pairs a LocomotiveInfoBean with a payDeposit Boolean in one response.
 */
package tie.battery.library_common.bean.response

data class LocomotiveInfoResponseBean(
    val locomotive: LocomotiveInfoBean,
    val payDeposit: Boolean
)
