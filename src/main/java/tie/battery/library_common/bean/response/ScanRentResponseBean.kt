/*
 * Holds cabinetNum, girdNum and opNo alongside a mutable list of ScanRentResponseItemBean entries.
 */
package tie.battery.library_common.bean.response

data class ScanRentResponseBean (
        val cabinetNum:String,
        val girdNum:Int,
        val list:MutableList<ScanRentResponseItemBean>,
        val opNo:String
)
