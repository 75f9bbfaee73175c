package tie.battery.library_common.bean.response

/**
 * The page of the battery list (`battery/list`). dataList is non-null, because the screens call
 * isEmpty() and [0] on it directly; only the first entry is used as the member's battery.
 */
data class PageResult(
    var dataList: List<BatteryInfoData> = emptyList(),
    var page: Int? = null,
    var size: Int? = null,
    var total: Int? = null
)
