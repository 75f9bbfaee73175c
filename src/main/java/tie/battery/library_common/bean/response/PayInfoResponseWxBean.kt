/*
 * Groups a payment reply's order and identifiers. Only payData and authData are nullable, and both
 * default to null.
 */
package tie.battery.library_common.bean.response

data class PayInfoResponseWxBean(
    val payData: PayDataWx? = null,
    val order: OrderData,
    val orderNo: String,
    val ifCode: String,
    val miniAppId: String,
    val needMiniAuth: Boolean,
    val authData: String? = null
)
