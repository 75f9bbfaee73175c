/*
 * Wraps the per-agent cabinet rows in one list field, the shape of the response body.
 */
package tie.battery.library_common.bean.response

data class CabinetListForAgentIdResponseBean(
	val list: List<CabinetListForAgentIdItemBean>
)
