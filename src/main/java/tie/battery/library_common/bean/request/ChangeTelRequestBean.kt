/*
 * Request payload whose body holds four nullable String fields, each left null when the caller
 * does not supply it.
 */
package tie.battery.library_common.bean.request

class ChangeTelRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var pinCode: String? = null,
        var channel: String? = null,
        var customStore: String? = null,
        var inviteCode: String? = null
    )
}
