/*
 * Pairs a Battery object with the boolean payDeposit flag.
 */
package tie.battery.library_common.bean.response

data class BatteryInfoResponseBean(
    val battery: Battery,
    val payDeposit: Boolean
)
