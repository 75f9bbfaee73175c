/*
 * Immutable record of fourteen non-null fields; the timestamps and the doNotDisturbTime window are
 * kept as raw strings, with no parsing or checks here.
 */
package tie.battery.library_common.bean.response

data class Config(
    val createAt: String,
    val doNotDisturbTime: String,
    val id: Int,
    val messageTemplateContent: String,
    val messageTemplateTitle: String,
    val messageType: Int,
    val pushAgentId: String,
    val pushDailyLimit: Int,
    val pushInterval: Int,
    val pushLowPower: String,
    val pushType: Int,
    val pushWay: String,
    val status: Int,
    val updateAt: String
)
