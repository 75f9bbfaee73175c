/*
 * Request payload whose body carries two nullable strings and a nullable Int smsCode, all
 * defaulting to null.
 */
package tie.battery.library_common.bean.request

class ChangePwdBySmsRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var account: String? = null,
        var pwd: String? = null,
        var smsCode: Int? = null
    )
}
