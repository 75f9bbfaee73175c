package tie.battery.library_common.bean.response

/**
 * Body of `shopProduct/detail`. product is non-null: CommodityDetailActivity reads its fields
 * directly and hands it to the distance sort.
 */
data class ShopProductDetailBean(
    var product: Product
)
