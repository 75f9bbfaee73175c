/*
 * Request payload whose body holds two nullable strings, code and encryptedData, both null by
 * default.
 */
package tie.battery.library_common.bean.request

class CertificatePrepareRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var code: String? = null,
        var encryptedData: String? = null
    )
}
