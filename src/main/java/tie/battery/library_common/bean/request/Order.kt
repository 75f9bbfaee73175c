/*
 * Holds one order record as a data class whose generated equals, hashCode and copy cover all
 * twenty-four constructor properties.
 */
package tie.battery.library_common.bean.request

/**
 * Only orderNo is nullable; every other property needs a non-null value at construction.
 */
data class Order(
    val appid: String,
    val category: Int,
    val channelOrderNo: String,
    val cityCode: String,
    val cityName: String,
    val createAt: String,
    val days: Int,
    val expirationDays: Int,
    val hours: Int,
    val id: Int,
    val mainId: Int,
    val memberId: Int,
    val memberPhone: String,
    val orderNo: String?,
    val paidAmount: Double,
    val payDate: String,
    val payMethod: Int,
    val payStatus: Int,
    val payableAmount: Double,
    val pid: String,
    val powerbankVoucherId: Int,
    val price: Double,
    val provinceName: String,
    val sysUserId: Int
)
