/*
 * Payment order state response whose fields may all be null, so readers must null-check each
 * value, including the Number fields amount and state.
 */
package tie.battery.library_common.bean.response

data class QueryStateResponseBean(
    val ifCode: String?,
    val payOrderId: String?, // 支付订单号
    val amount: Number?, // 订单金额
    val orderNo: String?, // 订单编号
    val errMsg: String?, // 错误信息
    val state: Number?,
)
