/*
 * Immutable voucher record in which all twenty fields are non-null and have no default, so each
 * must be supplied at construction; as a data class, it compares by all of them.
 */
package tie.battery.library_common.bean.request

data class Voucher(
    val channel: Int,
    val cityCode: String,
    val cityName: String,
    val count: Int,
    val createAt: String,
    val days: Int,
    val getMethod: Int,
    val expirationDays: Int,
    val expired: Boolean,
    val hours: Int,
    val id: Int,
    val mainId: Int,
    val memberId: Int,
    val powerbankVoucherOrderId: Int,
    val price: Double,
    val provinceName: String,
    val status: Int,
    val type: Int,
    val active: Boolean,
    val activeAt: String
)
