/*
 * Immutable data class of nine non-null fields; equality and copy cover every field.
 */
package tie.battery.library_common.bean.response

data class Data(
    val createAt: String,
    val force: Boolean,
    val id: Int,
    val latest: Boolean,
    val md5: String,
    val memo: String,
    val size: Int,
    val type: Int,
    val version: String
)
