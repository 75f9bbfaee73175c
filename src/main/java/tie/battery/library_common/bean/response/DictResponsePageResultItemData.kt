/*
 * Immutable record of four non-null String fields and two Int fields.
 */
package tie.battery.library_common.bean.response

data class DictResponsePageResultItemData(
    val dictInfo: String,
    val dictType: String,
    val id: Int,
    val key: String,
    val orderIndex: Int,
    val value: String
)
