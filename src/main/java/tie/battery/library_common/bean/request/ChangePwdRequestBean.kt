/*
 * Request payload whose body carries two nullable strings, oldPwd and newPwd, both null by
 * default.
 */
package tie.battery.library_common.bean.request

class ChangePwdRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var oldPwd: String? = null,
        var newPwd: String? = null
    )
}
