/*
 * Holds one cabinet from a per-agent listing: the agent's contact details, battery and grid
 * counts, online state, a heartbeat time and three latitude/longitude pairs kept as strings.
 */
package tie.battery.library_common.bean.response

/**
 * Coordinates and the heartbeat time stay strings, so callers must parse them before doing any
 * arithmetic or comparison.
 */
data class CabinetListForAgentIdItemBean(
	val agentId: Int,
	val agentName: String,
	val agentPhoneNum: String,
	val batteryCount: Int,
	val bdLat: String,
	val bdLon: String,
	val cabinetType: Int,
	val gdLat: String,
	val gdLon: String,
	val gridCount: Int,
	val heartbeatAt: String,
	val id: Int,
	val lat: String,
	val location: String,
	val lon: String,
	val number: String,
	val onLine: Boolean,
	val photo1: String,
	val rentReturnBattery: Boolean,
	val status: Int
)
