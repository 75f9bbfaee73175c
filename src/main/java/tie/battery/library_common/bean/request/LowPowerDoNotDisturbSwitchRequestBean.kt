/*
 * Request payload whose body carries one nullable Boolean switch value, null by default.
 */
package tie.battery.library_common.bean.request

class LowPowerDoNotDisturbSwitchRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var lowPowerDoNotDisturbSwitch: Boolean? = null
    )
}
