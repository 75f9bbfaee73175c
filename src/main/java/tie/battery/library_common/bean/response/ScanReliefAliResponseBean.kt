/*
 * Holds a BatteryTempStorageOrderAli together with cabinetNum, girdNum, opNo and a payData string.
 */
package tie.battery.library_common.bean.response

data class ScanReliefAliResponseBean(
    val batteryTempStorageOrder:BatteryTempStorageOrderAli,
    val cabinetNum:String,
    val girdNum:Int,
    val opNo:String,
    val payData:String
)
