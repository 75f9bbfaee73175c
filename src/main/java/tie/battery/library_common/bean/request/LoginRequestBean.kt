/*
 * Request payload whose body holds eight nullable strings, each defaulting to null. Because
 * password and type are declared val, they are fixed when the body is built, while the other six
 * can still be reassigned afterwards.
 */
package tie.battery.library_common.bean.request

class LoginRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var phoneBrand: String? = null,
        var phoneModel: String? = null,
        var systemVersion: String? = null,
        var appVersion: String? = null,
        var deviceId: String? = null,
        var account: String? = null,
        val password: String? = null,
        val type: String? = null,
    )
}
