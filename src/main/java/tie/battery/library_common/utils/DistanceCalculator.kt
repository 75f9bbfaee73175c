/*
 * Gives the great-circle distance in kilometres between two latitude and longitude points given in
 * degrees, using the haversine formula on a sphere of radius 6371 km.
 */
package tie.battery.library_common.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceCalculator {
    // 地球半径，单位为千米
    private const val EARTH_RADIUS = 6371.0

    // 使用Haversine公式计算两个地点之间的距离
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // 将纬度转换为弧度
        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)

        // Haversine公式计算距离
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        // The value a lies between 0 and 1; equal points give a = 0, so c and the distance are 0.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(lat1Rad) * cos(lat2Rad) *
                sin(dLon / 2) * sin(dLon / 2)
        // For example, a = 1 gives c = π, the antipodal arc, about 20015 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        val distance = EARTH_RADIUS * c

        return distance
    }
}
