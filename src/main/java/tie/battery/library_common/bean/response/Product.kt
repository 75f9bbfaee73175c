/*
 * Holds one product record with its merchant, price, photo and location fields, and takes part in
 * distance sorting by extending DistanceBean and implementing DistanceSortUtil.LocationData, which
 * reads the coordinates through latValue and lonValue.
 */
package tie.battery.library_common.bean.response

import tie.battery.library_common.utils.DistanceSortUtil

data class Product(
    val address: String,
    val category: Int,
    val cityCode: String,
    val contactPerson: String,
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
    val phone: String,
    val photo1: String,
    val photo2: String,
    val photo3: String,
    val photo4: String,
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
     * Gives back the stored lat text unchanged, because toString on a String returns the same
     * text; nothing is parsed here.
     */
    override val latValue: String get() {
        return lat.toString()
    }

    /**
     * Gives back the stored lon text unchanged, in the same way as latValue.
     */
    override val lonValue: String get() {
        return lon.toString()
    }

}
