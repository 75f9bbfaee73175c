/*
 * Holds the fields returned for a cabinet scan-return; every field is optional and mutable.
 */
package tie.battery.library_common.bean.response

data class CabinetScanReturnResponseBean(
    var girdNum: Int? = null,
    var opNo: String? = null,
    var battery: BatteryDTO? = null,
    var cabinetNum: String? = null
)
