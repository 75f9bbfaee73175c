/*
 * Holds one energy pack entry from a response: its quantity, original and sell prices, sale window
 * and expiry days, plus a mutable selection flag.
 */
package tie.battery.library_common.bean.response

/**
 * Because sel is a var in the constructor, toggling it changes equals and hashCode, so a changed
 * instance may not be found again in hashed collections.
 */
data class EnergyPackItemResponseBean(
    val createAt: String,
    val createBy: String,
    val deleted: Boolean,
    val energyQuantity: Double,
    val expirationDays: Int,
    val id: Int,
    val memo: String,
    val originalPrice: Double,
    val saleFromDate: String,
    val saleToDate: String,
    val salesIndex: Int,
    val sellPrice: Double,
    val status: Int,
    val tag: String,
    val type: Int,
    val updateAt: String,
    val updateBy: String,
    var sel: Boolean

)
