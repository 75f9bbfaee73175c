/*
 * Carries four Double amounts and makes them Parcelable, so they can be flattened into an Android
 * Parcel and rebuilt from it.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class DepositData(
    val batteryDeposit: Double,
    val batteryRefundDeposit: Double,
    val locomotiveDeposit: Double,
    val locomotiveRefundDeposit: Double
) : Parcelable {
    /**
     * Reads the four doubles in the order writeToParcel writes them; since a Parcel stores no
     * field names, reordering either side would silently swap amounts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(batteryDeposit)
        parcel.writeDouble(batteryRefundDeposit)
        parcel.writeDouble(locomotiveDeposit)
        parcel.writeDouble(locomotiveRefundDeposit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositData> {
            override fun createFromParcel(parcel: Parcel): DepositData {
                return DepositData(parcel)
            }

            override fun newArray(size: Int): Array<DepositData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
