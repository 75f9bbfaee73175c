/*
 * Carries four optional values that can travel in a Parcel. writeToParcel and Creator share one
 * field order and flag layout, so changing either one means changing the other.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ExtraInfoBean(
    val largeTypeName: String? = null,
    val changeCount: Int? = null,
    val count: Int? = null,
    val allCount: Int? = null
) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeString(largeTypeName)
        // Each nullable Int is written as a flag, 0 for absent or 1 for present, then its value
        // only if present: changeCount 5 writes 1,5, while null writes just 0.
        if (changeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(changeCount)
        }
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        if (allCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allCount)
        }
    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<ExtraInfoBean> {
        override fun createFromParcel(inParcel: Parcel) = with(inParcel) {
            // A nonzero flag reads the following Int; a zero flag leaves that field null.
            ExtraInfoBean(
            readString(),
            readInt().takeIf { it != 0 }?.run { readInt() },
            readInt().takeIf { it != 0 }?.run { readInt() },
            readInt().takeIf { it != 0 }?.run { readInt() }
            )
        }
        override fun newArray(size: Int): Array<ExtraInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraInfoBean> = Creator()
    }
}
