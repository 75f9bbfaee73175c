/*
 * Holds one order's fields (member, battery, store, plan, payment, deposit, voucher, coupon and
 * refund data) as a single immutable record with no behaviour of its own.
 */
package tie.battery.library_common.bean.response

/**
 * As a data class, its equals, hashCode, toString and copy cover every property, so two orders
 * differing in any one field are unequal. authOrderStatus is the only nullable property; each
 * other value must be non-null when an instance is built. Amounts are Doubles and dates are plain
 * Strings, so any parsing or rounding happens outside this class.
 */
data class Order(
    val agentId: Int,
    val payVoucherId: Int,
    val agentName: String,
    val appid: String,
    val batteryChargeTimes: Int,
    val batteryId: Int,
    val batteryMac: String,

    val batteryMileage: Double,
    val batteryNumber: String,
    val locomotiveNumber: String,
    val batteryTypeName: String,
    val buyerId: String,

    val channelOrderNo: String,
    val cityCode: String,
    val createAt: String,
    val deposit: Double,
    val deviceType: Int,

    val duration: Int,
    val endDate: String,
    val fundChannel: String,
    val id: Int,
    val incomeAmount: Double,
    val isNewLease: Boolean,
    val leaseDuration: Int,
    val memberId: Int,
    val memberPhoneNum: String,
    val memberRealName: String,

    val nickname: String,
    val orderNo: String,
    val originalOrderId: Int,
    val paidAmount: Double,
    val payDate: String,
    val payMethod: Int,
    val payStatus: Int,
    val payableAmount: Double,
    val payableDeposit: Double,
    val payableRent: Double,
    val pid: String,

    val planId: Int,
    val planName: String,
    val rent: Double,
    val sharingAmount: Double,
    val sharingStatus: Int,
    val startDate: String,
    val storeId: Int,
    val storeName: String,
    val supplierName:String,
    val totalAmount: Double,
    val tradeType: String,

    val type: Int,
    val unfreeze: Boolean,
    val webOrderType: Int,
    val authOrderId:String,
    val authOrderStatus:String?,
    val couponDiscountAmount:Double,
    val payVoucherPrice:Double,
    val payVoucherDays:Int,
    val payVoucherType:Int,
    val largeTypeId:Int,
    val refundStatus:Int,
    val largeTypeName: String,
    val couponName:String
)
