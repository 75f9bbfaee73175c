/*
 * Parcels one nullable battery percentage with a presence flag so that a null survives the round
 * trip.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One of the (up to three) fullest batteries of a cabinet (CabinetListResponseItemBean.topThreeGrids);
 * the cabinet views draw batteryCapacityPercent (0..100, may have decimals).
 * Parcelled by hand, like ExtraInfoBean, because CabinetListResponseItemBean writes each element
 * inline with writeToParcel and reads it back with TopThreeGrids.CREATOR.
 */
data class TopThreeGrids(
    val batteryCapacityPercent: Double? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag (0 = null, 1 = present), then the value only when present.
        if (batteryCapacityPercent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(batteryCapacityPercent)
        }
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TopThreeGrids> {
        /**
         * Mirrors writeToParcel: a flag of 0 gives null without reading further, and any other
         * flag reads the double, so 87.5 travels as 1 then 87.5.
         */
        override fun createFromParcel(inParcel: Parcel): TopThreeGrids =
            TopThreeGrids(if (inParcel.readInt() == 0) null else inParcel.readDouble())

        override fun newArray(size: Int): Array<TopThreeGrids?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field named CREATOR so the platform and CabinetListResponseItemBean
         * can find the reader.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TopThreeGrids> = Creator()
    }
}
