/*
 * Holds one parameter as a pair of non-null key and value strings.
 */
package tie.battery.library_common.bean.response

data class ShopProductResponseParamBeanItem(
    val key: String,
    val value: String
)
