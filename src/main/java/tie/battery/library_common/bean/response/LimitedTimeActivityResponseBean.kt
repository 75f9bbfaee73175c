/*
 * Carries one limited-time activity record and makes it Parcelable by hand so it can be passed
 * between Android components. writeToParcel flattens the fields in constructor order, and
 * Creator.createFromParcel rebuilds the object by reading the same types in the same order, so the
 * two methods must be edited together. Booleans travel as 1/0 ints, Number fields as Serializable,
 * and nullable Ints sit behind a 0/1 presence flag. The companion CREATOR hands the Creator to the
 * framework.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class LimitedTimeActivityResponseBean (
    /** 活动名称 */

    val activityName: String,

    val activityStatus: Int,
    /** 活动类型 */

    val activityType: Int,

   // 活动类型名称

    val activityTypeName: String,
    /** 按钮状态 */
    val buttonStatus: Int,
    /** 按钮文字 */
    val buttonText: String,
    val buttonTip: String?,
    val count: Int,
    val couponDescription: String?,
    val couponInfo: String,
    val couponName:String?,
    val description: String?,
    val displayPrice: Number?,
    val endTime: String,
    val id: Int,
    val isLimited: Boolean,
    val photo: String?,
    val quantityDisplay: String,
    val remainingCount: Number,
    val activityMode:Int,
    val salePrice: Number,
    val soldCount: Int,
    val participantCount: Int,
    val couponType: Int?,
    val startTime: String,
    val depositFreeCount: Int?,
    var reservation:Boolean = false

): Parcelable {

    /**
     * The order of writes here is the wire format. Any field that is added, removed or reordered
     * must change createFromParcel in the same way, or every later read picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeInt(activityStatus)
        parcel.writeInt(activityType)
        parcel.writeString(activityTypeName)
        parcel.writeInt(buttonStatus)
        parcel.writeString(buttonText)
        parcel.writeString(buttonTip)
        parcel.writeInt(count)
        parcel.writeString(couponDescription)
        parcel.writeString(couponInfo)
        parcel.writeString(couponName)
        parcel.writeString(description)
        // The Number goes through Serializable, so a boxed Integer or Double comes back with its
        // concrete type after the readSerializable cast.
        parcel.writeSerializable(displayPrice)
        parcel.writeString(endTime)
        parcel.writeInt(id)
        parcel.writeInt(if (isLimited) 1 else 0)
        parcel.writeString(photo)
        parcel.writeString(quantityDisplay)
        parcel.writeSerializable(remainingCount)
        parcel.writeInt(activityMode)
        parcel.writeSerializable(salePrice)
        parcel.writeInt(soldCount)
        parcel.writeInt(participantCount)

        // Presence flag: a lone 0 means null, otherwise 1 is followed by the value. For example,
        // couponType = 3 writes 1 then 3.
        if (couponType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponType)
        }

        parcel.writeString(startTime)
        if (depositFreeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depositFreeCount)
        }


        // reservation is mutable, so the copy receives whatever value it holds at the moment of
        // writing.
        parcel.writeInt(if (reservation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LimitedTimeActivityResponseBean> {
        override fun createFromParcel(parcel: Parcel): LimitedTimeActivityResponseBean {
            return LimitedTimeActivityResponseBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable()as Number?,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable()as Number,
                parcel.readInt(),
                parcel.readSerializable()as Number,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // This is read only after a non-zero flag, and it consumes the value the
                    // writer put after its 1.
                    parcel.readInt()
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LimitedTimeActivityResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitedTimeActivityResponseBean> = Creator()
    }

}
