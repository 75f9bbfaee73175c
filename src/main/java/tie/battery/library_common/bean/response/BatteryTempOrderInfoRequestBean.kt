package tie.battery.library_common.bean.response

/**
 * Body of `batteryTemp/order/info` (a response despite its name): batteryTempOrder is null when
 * the member has no battery in storage.
 */
data class BatteryTempOrderInfoRequestBean(
    var batteryTempOrder: BatteryTempOrder? = null
)
