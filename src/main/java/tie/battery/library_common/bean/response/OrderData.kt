/*
 * Holds one order's record as an immutable data class: ids, money amounts as Double, start and end
 * dates as String, and status and type codes as plain Int.
 */
package tie.battery.library_common.bean.response

/**
 * Every property is non-null and has no default, so each of the 31 values must be supplied, and
 * equals and hashCode compare all of them.
 */
data class OrderData(
    val batteryId: Int,
    val cabinetId: Int,
    val deposit: Double,
    val deviceType: Int,
    val duration: Int,
    val endDate: String,
    val gridId: Int,
    val gridNum: Int,
    val id: Int,
    val incomeAmount: Double,
    val isNewLease: Boolean,
    val leaseDuration: Int,
    val memberId: Int,
    val newLeaseCount: Int,
    val orderNo: String,
    val payMethod: Int,
    val payStatus: Int,
    val payVoucherId: Int,
    val payableAmount: Double,
    val payableDeposit: Double,
    val payableRent: Double,
    val planId: Int,
    val planName: String,
    val rent: Double,
    val sharingAmount: Double,
    val sharingStatus: Int,
    val startDate: String,
    val storeId: Int,
    val totalAmount: Double,
    val type: Int,
    val webOrderType: Int
)
