/*
 * Holds one shop product's fields and lets DistanceSortUtil read its position through
 * LocationData, handing over the lat and lon strings unchanged.
 */
package tie.battery.library_common.bean.response

import tie.battery.library_common.utils.DistanceSortUtil

data class ShopProductListItemBeam(
    val category: Int,
    val cityCode: String,
    val createAt: String,
    val createBy: String,
    val id: Int,
    val lat: String,
    val link: String,
    val lon: String,
    val memo: String,
    val merchantId: Int,
    val merchantName: String,
    val name: String,
    val originalPrice: Double,
    val params: String,
    val photo1: String,
    val photo2: String,
    val photo3: String,
    val photo4: Any,
    val platform: Int,
    val price: Double,
    val provinceCode: String,
    val recommend: Boolean,
    val recommendAt: String,
    val status: Int,
    val title: String,
    val type: Int,
    val updateAt: String,
    val updateBy: String
) : DistanceBean(), DistanceSortUtil.LocationData {
    /**
     * Returns lat as stored; nothing here parses or checks it, so an empty or malformed value
     * reaches the caller as is.
     */
    override val latValue: String
        get() = lat
    override val lonValue: String
        get() = lon
}
