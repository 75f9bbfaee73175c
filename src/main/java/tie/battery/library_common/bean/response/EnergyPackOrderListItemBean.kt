/*
 * Carries one energy-pack order and parcels it by hand so it can pass through an Intent or Bundle.
 * writeToParcel writes the 25 constructor properties in declaration order, and the nested Creator
 * rebuilds the object by reading them back in that same order. The CREATOR field exposes one
 * Creator instance, which is where the platform finds the reader. Strings are read with !!, so the
 * reader expects every string slot to be non-null. That holds for parcels written by
 * writeToParcel, since those properties are non-null.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, its equals, hashCode and copy cover all 25 properties, so a parcel round trip
 * yields an object equal to the original.
 */
data class EnergyPackOrderListItemBean(
    val agentId: Int,
    val agentName: String,
    val appid: String,
    val buyerId: String,
    val channelOrderNo: String,
    val city: String,
    val createAt: String,
    val lanraNorId: Int,
    val energyQuantity: Double,
    val expirationDays: Int,
    val id: Int,
    val memberId: Int,
    val orderNo: String,
    val packType: Int,
    val paidAmount: Double,
    val payDate: String,
    val payMethod: Int,
    val payStatus: Int,
    val payableAmount: Double,
    val phoneNum: String,
    val pid: String,
    val price: Double,
    val province: String,
    val realName: String,
    val updateAt: String
):Parcelable{
    /**
     * Field order here is the wire format shared with createFromParcel; both lists must change
     * together, one write per constructor parameter.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeInt(agentId)
        out.writeString(agentName)
        out.writeString(appid)
        out.writeString(buyerId)
        out.writeString(channelOrderNo)
        out.writeString(city)
        out.writeString(createAt)
        out.writeInt(lanraNorId)
        // writeDouble keeps the full 64-bit value, so amounts such as 12.5 come back exactly.
        out.writeDouble(energyQuantity)
        out.writeInt(expirationDays)
        out.writeInt(id)
        out.writeInt(memberId)
        out.writeString(orderNo)
        out.writeInt(packType)
        out.writeDouble(paidAmount)
        out.writeString(payDate)
        out.writeInt(payMethod)
        out.writeInt(payStatus)
        out.writeDouble(payableAmount)
        out.writeString(phoneNum)
        out.writeString(pid)
        out.writeDouble(price)
        out.writeString(province)
        out.writeString(realName)
        out.writeString(updateAt)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<EnergyPackOrderListItemBean> {
        override fun createFromParcel(inParcel: Parcel) = with(inParcel) {
            // Arguments are read positionally in exactly the order writeToParcel wrote them;
            // reordering, adding or removing a field on one side only shifts every later value
            // into the wrong property.
            EnergyPackOrderListItemBean(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readDouble(),
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readDouble(),
                readString()!!,
                readInt(),
                readInt(),
                readDouble(),
                readString()!!,
                readString()!!,
                readDouble(),
                readString()!!,
                readString()!!,
                readString()!!
            )
        }
        /**
         * Slots start null; the Parcelable framework fills them when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<EnergyPackOrderListItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyPackOrderListItemBean> = Creator()
    }
}
