/*
 * Immutable holder of prepare fields; only days may be null, and all others are required strings.
 */
package tie.battery.library_common.bean.response

data class CertificatePrepareResponseBean(
    val verifyToken: String,
    val thirdSkuId: String,
    val orderId: String,
    val storeId: String,
    val days: String?,
    val type: String,
    val price: String,
    val encryptedData: String
)
