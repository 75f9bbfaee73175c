/*
 * Wraps the rows of a cabinet listing, each a CabinetListResponseItemBean, in one list field.
 */
package tie.battery.library_common.bean.response

data class CabinetListResponseBean(
	val list: List<CabinetListResponseItemBean>
)
