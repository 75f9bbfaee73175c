/*
 * Holds a scan reply in four fields that are all nullable and default to null, so any value the
 * reply leaves out reads as null.
 */
package tie.battery.library_common.bean.response

/**
 * A plain class rather than a data class, so equality compares references, not field values.
 */
class CabinetScanResponseBean(
	val gridNum: Int? = null,
	val opNo: String? = null,
	val battery: String? = null,
	val status: Int? = null
)
