/*
 * Holds one coupon picture record; only the photo may be null.
 */
package tie.battery.library_common.bean.response

data class CouponPicListResponseBeanItem(
    val cityCode: String,
    val createAt: String,
    val id: Int,
    val photo: String?,
    val provinceCode: String,
    val status: Int
)
