/*
 * Immutable response holder with a single boolean, isShowEnergy.
 */
package tie.battery.library_common.bean.response

data class CityControlSwitchResponseBean (

    val isShowEnergy: Boolean

)
