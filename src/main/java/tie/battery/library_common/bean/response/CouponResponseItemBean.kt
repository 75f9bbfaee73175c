/*
 * Holds one coupon record; the val fields are fixed once built, while the var fields, such as sel,
 * can change afterward.
 */
package tie.battery.library_common.bean.response

/**
 * Only sel has a default (false), and since it is a constructor property, changing it also changes
 * equals and hashCode.
 */
data class CouponResponseItemBean(
    val agentNames: String,
    val couponType: Int,
    val couponTypeId: Int,
    val deviceType: Int,
    val discountAmount: Double,
    val endDate: String,
    val freeDepositCount: Int,
    val freeDepositTimes: Int,
    val id: Int,
    val limitAmount: Double,
    val memberId: Int,
    val name: String,
    val phoneNum: String,
    val realName: String,
    val senderName: String,
    val startDate: String,
    val status: Int,
    val storeNames: String,
    var sel: Boolean = false,
    var useDate: String,
    var cityName:String,
    var payVoucherTypeName:String,
    var batteryTypeName:String,
    var batteryType:Int,
    var payVoucherType:String,
    var cityCode:String
)
