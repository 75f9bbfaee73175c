/*
 * Wraps a single count so it can be carried in an Android Parcel; writeToParcel stores one int and
 * CREATOR reads that one int back.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class MsgData(val allCount: Int):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsgData> {
            // Reads only the single int written above, so both methods must change together.
            override fun createFromParcel(parcel: Parcel): MsgData {
                return MsgData(parcel.readInt())
            }

            override fun newArray(size: Int): Array<MsgData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
