/*
 * Immutable record of one order's payment details: its ids, plan, lease period, and rent, deposit
 * and payable amounts. Dates stay unparsed strings.
 */
package tie.battery.library_common.bean.response

/**
 * No property has a default value or a nullable type, so all 27 values must be supplied on
 * construction.
 */
data class PayInfoResponseAliOrder(
    val batteryId: Int,
    val deposit: Double,
    val deviceType: Int,
    val duration: Int,
    val endDate: String,
    val id: Int,
    val incomeAmount: Double,
    val isNewLease: Boolean,
    val leaseDuration: Int,
    val memberId: Int,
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
