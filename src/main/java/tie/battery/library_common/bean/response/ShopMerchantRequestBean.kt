/*
 * Declares a class with no properties or members, so its instances carry no data.
 */
package tie.battery.library_common.bean.response

class ShopMerchantRequestBean
