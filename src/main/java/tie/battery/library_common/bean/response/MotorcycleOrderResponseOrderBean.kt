/*
 * Holds the fields of one order, with money amounts as Double and identifiers as Int. Every field
 * is mutable and defaults to 0, 0.0 or null, so a field that is never set reads as zero or null
 * rather than failing.
 */
package tie.battery.library_common.bean.response

data class MotorcycleOrderResponseOrderBean(
    var authOrderId: Int = 0,
    var rent: Double = 0.0,
    var memberId: Int = 0,
    var deviceType: Int = 0,
    var planName: String? = null,
    var planId: Int = 0,
    var deposit: Double = 0.0,
    var storeId: Int = 0,
    var payStatus: Int = 0,
    var batteryId: Int = 0,
    var duration: Int = 0,
    var leaseDuration: Int = 0,
    var totalAmount: Double = 0.0,
    var orderNo: String? = null,
    var payableAmount: Double = 0.0,
    var id: Int = 0,
    var startDate: String? = null,
    var endDate: String? = null,
    var type: Int = 0,
    var payingOrderId: Int = 0,
)
