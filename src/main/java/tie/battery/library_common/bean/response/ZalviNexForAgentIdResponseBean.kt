package tie.battery.library_common.bean.response

/**
 * Wraps the item array under a "list" key; entries are non-null items.
 */
data class ZalviNexForAgentIdResponseBean(
	val list: List<ZalviNexForAgentIdItemBean>
)
