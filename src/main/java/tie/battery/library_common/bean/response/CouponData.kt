/*
 * Two coupon counts made Parcelable: writeToParcel writes them as two ints, and the companion
 * CREATOR rebuilds the object from them.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class CouponData(
    val allCount: Int,
    val usableCount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(allCount)
        dest.writeInt(usableCount)
    }

    companion object CREATOR : Parcelable.Creator<CouponData> {
        override fun createFromParcel(parcel: Parcel): CouponData {
            // Reads must follow the write order, allCount then usableCount, or the two values
            // swap.
            return CouponData(
                allCount = parcel.readInt(),
                usableCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CouponData?> {
            return arrayOfNulls(size)
        }
    }
}
