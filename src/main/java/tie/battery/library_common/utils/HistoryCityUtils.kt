/*
 * Keeps searched city names as one comma-joined string under the city_name key; setData appends a
 * name only if the split list lacks it.
 */
package tie.battery.library_common.utils

/**
 * 历史搜索
 */
object HistoryCityUtils {

    fun getData(): List<String> {
        val city = MMkvUtil.decodeString("city_name")
        return city?.split(",") as MutableList<String>
    }

    fun setData(city: String) {
        val mycity = MMkvUtil.decodeString("city_name")
        val cityList = mycity?.split(",") as MutableList<String>
        if (!cityList.contains(city)) {
            val item = mycity + "," + city
            MMkvUtil.encode("city_name", item)
        }

    }

}
