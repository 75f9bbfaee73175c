/*
 * Push configuration response, in which doNotDisturbTimes may be null while config and lowPower
 * must be present.
 */
package tie.battery.library_common.bean.response

data class PushConfigResponseBean(
    val config: Config,
    val doNotDisturbTimes: List<DoNotDisturbTime>?,
    val lowPower: List<String>
)
