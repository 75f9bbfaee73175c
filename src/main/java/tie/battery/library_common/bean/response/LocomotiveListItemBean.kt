/*
 * Holds one locomotive list entry, combining agent, store, member, plan and order data, with all
 * amounts as Double and dates as String.
 */
package tie.battery.library_common.bean.response

data class LocomotiveListItemBean(
    val agentId: Int,
    val agentName: String,
    val id: Int,
    val licensePlate: String,
    val locomotiveEndDate: String,
    val locomotiveStartDate: String,
    val mac: String,
    val memberId: Int,
    val memberNickname: String,
    val memberPhoneNum: String,
    val memberRealName: String,
    val number: String?,
    val orderDeposit: Double,
    val orderRent: Double,
    val originalOrderId: Int,
    val planDeposit: Double,
    val planId: Int,
    val planName: String,
    val planRent: Double,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val vin: String
)
