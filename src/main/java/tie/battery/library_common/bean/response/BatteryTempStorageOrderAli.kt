/*
 * Holds one order record as immutable, non-null values with no logic of its own, so whoever builds
 * it must supply every field.
 */
package tie.battery.library_common.bean.response

/**
 * As a data class, equality, hashCode and copy cover all 28 properties. Dates stay raw Strings,
 * and the day, price and total fields are stored as given, with no check that they agree.
 */
data class BatteryTempStorageOrderAli(
    val actualTemporaryStorageDays: Int,
    val agentId: Int,
    val agentName: String,
    val authDeposit: Double,
    val batteryId: Int,
    val batteryNo: String,
    val batteryTypeId: Int,
    val batteryTypeName: String,
    val canTemporaryStorageDays: Int,
    val createAt: String,
    val deleted: Boolean,
    val deposit: Double,
    val endDate: String,
    val id: Int,
    val memberId: Int,
    val memberName: String,
    val memberPhone: String,
    val orderNo: String,
    val originalOrderId: Int,
    val remainDuration: Int,
    val remainRent: Double,
    val startDate: String,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val tempStorageDailyPrice: Double,
    val tempStorageMinimumDays: Int,
    val tempStorageTotalPrice: Double
)
