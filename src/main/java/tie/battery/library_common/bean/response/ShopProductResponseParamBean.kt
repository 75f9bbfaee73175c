/*
 * Gives a list of product key/value parameter items its own named type.
 */
package tie.battery.library_common.bean.response

class ShopProductResponseParamBean : ArrayList<ShopProductResponseParamBeanItem>()
