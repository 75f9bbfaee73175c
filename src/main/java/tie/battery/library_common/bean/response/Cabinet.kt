/*
 * Holds one cabinet's details as a value: coordinate pairs kept as strings, grid and battery
 * counts, photos, online state, and rent, return and storage flags.
 */
package tie.battery.library_common.bean.response

/**
 * Five nullable fields default to null and may be omitted when constructing; the extraInfo list's
 * elements can also be null.
 */
data class Cabinet(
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
    val photo2: String,
    val photo3: String,
    val rentReturnBattery: Boolean,
    val hasPb: Boolean? = null,
    val tempStorageSw: Boolean,
    val canStorage: Boolean? = null, // 能否暂存
    val canRent: Boolean? = null,
    val canReturn: Boolean? = null,
    val status: Int,
    val extraInfo: List<ExtraInfoBean?>? = null
)
