/*
 * Holds six integer settings and makes them Parcelable by hand. writeToParcel writes the ints in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR
 * rebuilds each instance through that constructor.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class AdConfig(
    val chgPg:Int,
    val homeBn:Int,
    val payBn:Int,
    val payPg:Int,
    val scanBn:Int,
    val splash:Int
):Parcelable{
    /**
     * Reads must keep the order of the writes in writeToParcel, because a Parcel stores bare
     * values with no field names; swapping two reads would silently swap their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chgPg)
        parcel.writeInt(homeBn)
        parcel.writeInt(payBn)
        parcel.writeInt(payPg)
        parcel.writeInt(scanBn)
        parcel.writeInt(splash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            return AdConfig(parcel)
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
