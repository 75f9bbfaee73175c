/*
 * Holds one pay-voucher list entry as mutable properties: dates and names as nullable strings,
 * ids, day counts and status codes as integers, prices as nullable doubles, and energy and temp
 * storage figures as nullable Number values.
 */
package tie.battery.library_common.bean.response

/**
 * Every parameter has a default, so the class can be built with no arguments; being a plain class,
 * two instances are equal only when they are the same object.
 */
class PayVoucherListItemResponseBean(
    var isShowTag: Boolean = false,
    var deviceType: Int =0,
    var endDate: String? =null,
    var agentId: Int =0,
    var agentName: String? =null,
    var orderPayDate: String? =null,
    var phoneNum: String? =null,
    var storeMemberId: Int =0,
    var type: Int =0,
    var storeId: Int = 0,
    var createAt: String? = null,
    var remainDays: Int =0,
    var realName: String? =null,
    var storeMemberName: String? =null,
    var days: Int =0,
    var storeName: String? =null,
    var id: Int =0,
    var frontEndStatus: Int =0,
    var startDate: String? =null,
    var memberId: Int =0,
    var status: Int =0,
    var price: Double? =null,
    var originalPrice: Double? =null,
    var cityCode: String? =null,
    var largeTypeId: Int? = 0,
    var largeTypeName: String? = null,

    var cityName: String? =null,
    var refundStatus: Int? = null,
    var payVoucherRefundDate: String? =null,
    var sel: Boolean = false,

    var payVoucherEnergy:Number?=null,
    var electricityKwh:Number?=null,

    var tempStorageSw: Boolean? = null,
    var tempStorageDailyPrice: Number? = null,
    var tempStorageMinimumDays: Int? = null,
    var tempStorageFreeDays: Int? = null,
)
