/*
 * Request carrying one nullable Boolean flag inside a nested body object.
 */
package tie.battery.library_common.bean.request

data class LowPowerNotifySwitch(val body: BodyBean): BaseRequestBean() {
	class BodyBean(var lowPowerNotifySwitch: Boolean? = null){

	}
}
