package tie.battery.library_common.bean

/**
 * 列表分页ResponseBean
 */
data class PageResponse<T>(
    val pageResult: T,
)
