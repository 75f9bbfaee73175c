/*
 * Request payload whose body holds eight nullable String fields, each defaulting to null. Even
 * days and price are typed as String rather than as numbers, so the caller formats them before
 * building the body.
 */
package tie.battery.library_common.bean.request

class CertificateVerifyRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var code: String? = null,
        var encryptedCode: String? = null,
        var verifyToken: String? = null,
        var orderId: String? = null,
        var thirdSkuId: String? = null,
        var storeId: String? = null,
        var days: String? = null,
        var price: String? = null
    )
}
