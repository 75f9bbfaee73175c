package tie.battery.library_common.bean

/**
 * 列表分页ResponseBean 实际数据
 */
data class PageResponseData<T>(
    // 当前页数
    val page: Int,
    // 每页数量
    val size: Int,
    // 最大页数
    val total: Int,
    // 具体数据
    val dataList: List<T>,
)
