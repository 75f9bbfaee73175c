/*
 * Holds one order's plan, device, payment amounts, dates and status codes as an immutable data
 * class.
 */
package tie.battery.library_common.bean.response

/**
 * Every property is non-null, and dates stay plain strings and amounts Doubles, with no validation
 * here.
 */
data class OrderBean(
        val authOrderId: Int,
        val rent: Double,
        val memberId: Int,
        val deviceType: Int,
        val planName: String,
        val planId: Int,
        val deposit: Double,
        val storeId: Int,
        val payStatus: Int,
        val batteryId: Int,
        val duration: Int,
        val leaseDuration: Int,
        val totalAmount: Double,
        val orderNo: String,
        val payableAmount: Double,
        val id: Int,
        val startDate: String,
        val endDate: String,
        val type: Int,
        val payingOrderId: Int
)
