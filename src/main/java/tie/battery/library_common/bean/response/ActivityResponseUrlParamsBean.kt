/*
 * Pairs a method name string with a Params object in one value.
 */
package tie.battery.library_common.bean.response

data class ActivityResponseUrlParamsBean(
    val method: String,
    val params: Params
)
