/*
 * Immutable record of four non-null fields; equals and hashCode compare all four.
 */
package tie.battery.library_common.bean.response

data class Day(
    val date: String,
    val dayIndex: Int,
    val points: Int,
    val status: Int
)
