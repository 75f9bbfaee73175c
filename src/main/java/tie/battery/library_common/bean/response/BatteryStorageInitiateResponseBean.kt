/*
 * Holds the amounts, day counts and dates returned when a temporary battery storage request is
 * started, and carries them through an Android Parcel. Parcel stores values without names, so
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BatteryStorageInitiateResponseBean(
    val authOrderAmount: Double,//授权金额
    val canTemporaryStorageDays: Int,//是否可申请临时存储
    val days: Int,//'临时存储时间（天）',
    val deposit: Double,//'月结押金',
    val endDate: String,//'预计结束时间',
    val minimumDays: Int,//'最小申请时间（天）',
    val startDate: String,//'预计开始时间',
    val subRent: Double,//'临时存储金额（元）',
    val tempStorageDailyPrice: Double,//'临时存储天数单价（元）',
    val tempStorageFreeDays: Number?,//临时存储免费天数
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must match the position of its read in createFromParcel; adding a field
     * means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(authOrderAmount)
        dest.writeInt(canTemporaryStorageDays)
        dest.writeInt(days)
        dest.writeDouble(deposit)
        dest.writeString(endDate)
        dest.writeInt(minimumDays)
        dest.writeString(startDate)
        dest.writeDouble(subRent)
        dest.writeDouble(tempStorageDailyPrice)
        // The safe cast turns a null value, or a Number that is not Serializable, into a written
        // null.
        dest.writeSerializable(tempStorageFreeDays as? Serializable)
    }

    companion object CREATOR : Parcelable.Creator<BatteryStorageInitiateResponseBean> {
        /**
         * Both date strings are read with !! because the constructor takes non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): BatteryStorageInitiateResponseBean {
            return BatteryStorageInitiateResponseBean(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Number?
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<BatteryStorageInitiateResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
