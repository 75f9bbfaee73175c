/*
 * Holds one cabinet grid's state as read-only values; equality, hashing and copy() are generated
 * from every constructor property.
 */
package tie.battery.library_common.bean.response

/**
 * Timestamps and temperature are kept as raw strings, not parsed types.
 */
data class Grid(
    val cabinetId: Int,
    val cabinetOnLine: Boolean,
    val charger: String,
    val createAt: String,
    val errStatus: Int,
    val extinguisher: String,
    val faultCode: String,
    val gridNum: Int,
    val heat: String,
    val id: Int,
    val lastUnlockCmdTime: String,
    val lastUnlockTime: String,
    val light: String,
    val lock: String,
    val mac: String,
    val memo: String,
    val specs: String,
    val status: Int,
    val statusUpdateBy: Int,
    val temperature: String,
    val updateAt: String
)
