/*
 * Holds a response's list of energy pack items as one value.
 */
package tie.battery.library_common.bean.response

class EnergyPackResponseBean(
    val list: List<EnergyPackItemResponseBean>
)
