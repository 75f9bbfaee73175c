/*
 * Shifts coordinates between the two systems with a polar-form perturbation. The point becomes a
 * radius and an angle from (0, 0) in degree space, is nudged by small sine and cosine terms, and
 * is offset by a constant. The reverse removes the offset first and subtracts the terms. Gps
 * carries the result and can travel through a Parcel.
 */
package tie.battery.library_common.utils

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts between the BD-09 system (Baidu) and GCJ-02 (Gaode, Tencent, the server's gd fields).
 * Every function takes longitude first and latitude second, the same order as [Gps].
 */
object Bd09ToGcj02 {

    // π × 3000 / 180, the constant of Baidu's published BD-09 offset.
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * A coordinate pair, longitude first. For example Gps(116.404, 39.915) is a point in Beijing.
     */
    data class Gps(val lon: Double, val lat: Double) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written and read in constructor order: lon, then lat.
            dest.writeDouble(lon)
            dest.writeDouble(lat)
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Gps> {
            override fun createFromParcel(parcel: Parcel): Gps {
                val lon = parcel.readDouble()
                val lat = parcel.readDouble()
                return Gps(lon, lat)
            }

            override fun newArray(size: Int): Array<Gps?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Gps> = Creator()
        }
    }

    /**
     * GCJ-02 to BD-09. The shift is about 0.0065° east and 0.006° north, varying slightly with
     * the position.
     */
    fun gcj02_To_Bd09(lon: Double, lat: Double): Gps {
        // At Beijing's distance of about 123 degrees from (0, 0), the 0.000003 rad turn of theta
        // moves the point by about 0.0004 degrees. The z term adds at most 0.00002.
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * X_PI)
        val bdLon = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return Gps(bdLon, bdLat)
    }

    /**
     * BD-09 to GCJ-02, the inverse of [gcj02_To_Bd09] to within about a metre.
     */
    fun bd09_To_Gcj02(lon: Double, lat: Double): Gps {
        val x = lon - 0.0065
        val y = lat - 0.006
        // The terms are evaluated at the shifted x and y rather than at the original GCJ-02
        // values, which is why the round trip is only approximate.
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return Gps(z * cos(theta), z * sin(theta))
    }
}
