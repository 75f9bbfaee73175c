/*
 * Describes a mall merchant and hands its lat and lon text to the distance sort through the
 * LocationData accessors, while the riding-time text comes from the DistanceBean base.
 */
package tie.battery.library_common.bean.response

import tie.battery.library_common.utils.DistanceSortUtil

/**
 * One merchant of the mall (`shopMerchant/page`; ShopMerchantRecommendResponse). Like the product
 * beans it takes part in the distance sort: cyclingTime ("distance·riding time") comes from
 * DistanceBean. lat / lon are non-null text because the merchant header parses them with
 * toDouble() directly; products is the text of the merchant's main products.
 */
data class ShopMerchantResponseItemBean(
    var id: Int? = null,
    var name: String? = null,
    var products: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var photo1: String? = null,
    var cityCode: String? = null,
    var lat: String = "",
    var lon: String = ""
) : DistanceBean(), DistanceSortUtil.LocationData {
    /**
     * Reads lat on each access, so a later assignment to lat changes what the sort sees; lon below
     * works the same way.
     */
    override val latValue: String?
        get() = lat
    override val lonValue: String?
        get() = lon
}
