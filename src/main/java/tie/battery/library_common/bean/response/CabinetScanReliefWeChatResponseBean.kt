/*
 * Bundles a scan result: the battery storage order, cabinet and grid numbers, an operation number
 * and WeChat payment data.
 */
package tie.battery.library_common.bean.response

data class CabinetScanReliefWeChatResponseBean(
	val batteryTempStorageOrder: BatteryTempStorageOrderWeChat,
	val cabinetNum: String,
	val girdNum: Int,
	val opNo: String,
	val payData: PayDataWx
)
