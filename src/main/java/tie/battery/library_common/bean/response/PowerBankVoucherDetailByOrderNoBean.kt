/*
 * Response whose single order field is deserialized into the Bean type.
 */
package tie.battery.library_common.bean.response

data class PowerBankVoucherDetailByOrderNoBean(
    val order: Bean
)
