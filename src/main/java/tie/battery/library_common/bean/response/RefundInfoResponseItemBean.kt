/*
 * Holds one refund entry and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same encodings, because the constructor reads values by position. CREATOR is the object the
 * platform calls to rebuild instances from a Parcel.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class RefundInfoResponseItemBean (
    var sel:Boolean,
    val deposit: Double,
    val isAuth:Boolean,
    val orderRefundId: Int?,
    val overdueAmount:Double,
    val overdueDays: Int,
    val refundableDeposit: Double,
    val launchDate: String?,
    val payMethod: Int
):Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            // a leading 0 marks a null orderRefundId
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the constructor turns any nonzero int back into
        // true.
        parcel.writeInt(if (sel) 1 else 0)
        parcel.writeDouble(deposit)
        parcel.writeInt(if (isAuth) 1 else 0)
        // orderRefundId is written as a presence flag followed by its value, so 42 becomes 1 then
        // 42, while null becomes a lone 0.
        if (orderRefundId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderRefundId)
        }
        parcel.writeDouble(overdueAmount)
        parcel.writeInt(overdueDays)
        parcel.writeDouble(refundableDeposit)
        // writeString accepts null and readString returns it, so a null launchDate comes back as
        // null.
        parcel.writeString(launchDate)
        parcel.writeInt(payMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundInfoResponseItemBean> {
        override fun createFromParcel(parcel: Parcel): RefundInfoResponseItemBean {
            return RefundInfoResponseItemBean(parcel)
        }

        override fun newArray(size: Int): Array<RefundInfoResponseItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
