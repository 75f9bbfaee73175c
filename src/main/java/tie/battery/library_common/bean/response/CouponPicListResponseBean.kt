package tie.battery.library_common.bean.response

/**
 * 优惠券列表
 */
data class CouponPicListResponseBean(
    val hasActiveActivity: Boolean,
    val list: List<CouponPicListResponseBeanItem>?,
    val total: Int
)
