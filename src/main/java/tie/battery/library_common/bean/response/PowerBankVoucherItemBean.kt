/*
 * Holds one power bank voucher record from a response as a data class, so Kotlin supplies equals,
 * hashCode, copy and component functions from these read-only constructor fields.
 */
package tie.battery.library_common.bean.response

/**
 * Only refundDate is declared nullable; the Any-typed fields have no fixed type, so callers must
 * cast them before using type-specific members.
 */
data class PowerBankVoucherItemBean(
    val active: Any,
    val activeAt: Any,
    val agentCityCode: String,
    val agentName: String,
    val category: Int,
    val cityCode: String,
    val count: Int,
    val createAt: String,
    val days: Int,
    val expirationDays: Int,
    val expired: Boolean,
    val getMethod: Int,
    val hours: Int,
    val id: Int,
    val memberId: Int,
    val memberName: String,
    val memberPhone: String,
    val paidAmount: Double,
    val price: Double,
    val provinceCode: String,
    val refundDate: String?,
    val registrationId: Any,
    val sender: Any,
    val status: Int,
    val type: Int,
    val wxOpenId: Any
)
