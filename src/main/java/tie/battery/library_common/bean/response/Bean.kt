/*
 * Holds one record's fields as an immutable value with no logic of its own, and Kotlin derives
 * equality, hashing, copy and toString from every listed property.
 */
package tie.battery.library_common.bean.response

/**
 * Properties typed Any accept any non-null value of whatever type, so callers must check or cast
 * them before use.
 */
data class Bean(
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
    val getMethod: String,
    val hours: Int,
    val id: Int,
    val memberId: Int,
    val memberName: String,
    val memberPhone: String,
    val paidAmount: Double,
    val price: Double,
    val provinceCode: String,
    val refundDate: Any,
    val registrationId: Any,
    val sender: Any,
    val status: Int,
    val type: Int,
    val wxOpenId: Any
)
