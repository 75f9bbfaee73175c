/*
 * Wraps a mutable list of ShopMerchantResponseItemBean entries in a merchants field.
 */
package tie.battery.library_common.bean.response

data class ShopMerchantRecommendResponse(
        val merchants:MutableList<ShopMerchantResponseItemBean>
)
