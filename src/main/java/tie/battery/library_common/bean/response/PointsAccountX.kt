/*
 * Lets a points account summary pass through an Android Parcel: writeToParcel writes each field in
 * declaration order, and the nested Creator, exposed as CREATOR, reads them back in that same
 * order. Nullable numbers travel through writeSerializable so that null and the boxed number type
 * both survive the trip.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class PointsAccountX(
    val availablePoint: Number?,
    val id: Int,
    val lastSignDate: String?,
    val levelIcon: String,
    val levelName: String,
    val maxPoints: Number?,
    val memberId: Number?,
    val minPoints: Number?,
    val pointsLevel: Number?,
    val todaySigned: Boolean,
    val totalPoint: Number?,
    val totalSignDays: Number?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(availablePoint)
        out.writeInt(id)
        out.writeString(lastSignDate)
        out.writeString(levelIcon)
        out.writeString(levelName)
        out.writeSerializable(maxPoints)
        out.writeSerializable(memberId)
        out.writeSerializable(minPoints)
        out.writeSerializable(pointsLevel)
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if(todaySigned) 1 else 0)
        out.writeSerializable(totalPoint)
        out.writeSerializable(totalSignDays)
    }

    class Creator : Parcelable.Creator<PointsAccountX> {
        override fun createFromParcel(parcel: Parcel): PointsAccountX {
            // Reads must mirror the write order exactly; levelIcon and levelName use !!, so a null
            // string in either slot throws here.
            return PointsAccountX(
                parcel.readSerializable() as Number?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readInt() != 0,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<PointsAccountX?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointsAccountX> = Creator()
    }
}
