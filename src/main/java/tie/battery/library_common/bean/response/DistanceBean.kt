/*
 * Holds three nullable, mutable fields and writes them to and reads them from an Android Parcel.
 * Strings go through writeString and readString, which handle null themselves, while the nullable
 * Double is framed by an int flag.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Open plain class rather than a data class, so there is no generated equals or copy.
 */
open class DistanceBean(
    var cyclingTime: String? = "",
    var infoLocation: String? = "",
    var distance: Double? = 0.0
) : Parcelable {
    // distance is preceded by a presence flag: 0 = null, 1 = value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cyclingTime)
        parcel.writeString(infoLocation)
        // Copied to a local so the smart cast to Double holds; a var property cannot be
        // smart-cast.
        val distance = this.distance
        // A null distance writes only flag 0, so the reader skips readDouble; 3.5 writes 1 then
        // 3.5.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistanceBean> {
        override fun createFromParcel(parcel: Parcel): DistanceBean {
            return DistanceBean(parcel)
        }

        override fun newArray(size: Int): Array<DistanceBean?> {
            return arrayOfNulls(size)
        }
    }
}
