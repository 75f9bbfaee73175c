/*
 * Holds one cabinet from the cabinet list, supplies its coordinates to distance sorting and
 * crosses a Parcel through hand-written code. latValue and lonValue take the bd pair and fall back
 * to the gd pair. writeToParcel writes every field in constructor order, with presence flags for
 * nullable numbers, booleans, lists and gps, and the nested Creator reads the same sequence back.
 * Android finds that Creator through CREATOR in the companion. The writer and the reader are kept
 * separately, so any field change must be made in the constructor, writeToParcel and
 * createFromParcel together.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable
import tie.battery.library_common.utils.Bd09ToGcj02
import tie.battery.library_common.utils.DistanceSortUtil

/**
 * 柜子信息 item
 */
data class CabinetListResponseItemBean(
    val agentId: Int? = null,
    val agentName: String? = null,
    val agentPhoneNum: String? = null,
    val batteryCount: Int? = null,
    val bdLat: String? = null,
    val bdLon: String? = null,
    val cabinetType: Int? = null,
    val gdLat: String? = null,
    val gdLon: String? = null,
    val gridCount: Int? = null,
    val heartbeatAt: String? = null,
    val id: Int? = null,
    val lat: String? = null,
    val location: String? = null,
    val lon: String? = null,
    val number: String? = null,
    val onLine: Boolean? = null,
    val photo1: String? = null,
    val photo2: String? = null,
    val photo3: String? = null,
    val rentReturnBattery: Boolean? = null,
    val hasPb: Boolean? = null,
    val status: Int? = null,
    val extraInfo: List<ExtraInfoBean>? = null,
    val topThreeGrids: List<TopThreeGrids>? = null,
    val tempStorageSw: Boolean = false,
    val canStorage: Boolean = false,
    val canRent: Boolean = false,
    val canReturn: Boolean = false,

    val gps: Bd09ToGcj02.Gps? = null

) : DistanceBean(), DistanceSortUtil.LocationData{
    /**
     * Prefers the bdLat coordinate and falls back to gdLat only when bdLat is null; an empty
     * string is not treated as missing.
     */
    override val latValue: String? get() {
        return bdLat ?: gdLat
    }

    /**
     * Same rule as getLatValue, so longitude comes from the same source as latitude as long as
     * bdLon and bdLat are both null or both set.
     */
    override val lonValue: String? get() {
        return bdLon ?: gdLon
    }

    /**
     * flags is passed unchanged to the nested writers. Nothing in this method depends on its
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a flag (0 absent, 1 present) followed by the value only
        // when present, so a null takes one int and a value takes two; createFromParcel must read
        // the same sequence.
        dest.writeInt(if (agentId == null) 0 else 1); agentId?.let{dest.writeInt(it)}
        // Strings need no flag: writeString records a null itself, and readString gives it back as
        // null.
        dest.writeString(agentName)
        dest.writeString(agentPhoneNum)
        dest.writeInt(if (batteryCount == null) 0 else 1); batteryCount?.let{dest.writeInt(it)}
        dest.writeString(bdLat)
        dest.writeString(bdLon)
        // For example, cabinetType 2 writes [1, 2], while a null cabinetType writes [0] and the
        // reader then skips the value read.
        dest.writeInt(if (cabinetType == null) 0 else 1); cabinetType?.let{dest.writeInt(it)}
        dest.writeString(gdLat)
        dest.writeString(gdLon)
        dest.writeInt(if (gridCount == null) 0 else 1); gridCount?.let{dest.writeInt(it)}
        dest.writeString(heartbeatAt)
        dest.writeInt(if (id == null) 0 else 1); id?.let{dest.writeInt(it)}
        dest.writeString(lat)
        dest.writeString(location)
        dest.writeString(lon)
        dest.writeString(number)
        // A nullable Boolean uses the same flag, then 1 or 0 for the value; null, false and true
        // stay distinct, for example null writes [0], false writes [1, 0] and true writes [1, 1].
        dest.writeInt(if (onLine == null) 0 else 1); onLine?.let{dest.writeInt(if(it)1 else 0)}
        // The three photo strings go in order photo1, photo2, photo3, and the reader takes them
        // back in the same order.
        dest.writeString(photo1)
        dest.writeString(photo2)
        dest.writeString(photo3)
        dest.writeInt(if (rentReturnBattery == null) 0 else 1); rentReturnBattery?.let{dest.writeInt(if(it)1 else 0)}
        dest.writeInt(if (hasPb == null) 0 else 1); hasPb?.let{dest.writeInt(if(it)1 else 0)}
        // status is a nullable Int, so it takes the flag form even though it comes after the
        // boolean fields.
        dest.writeInt(if (status == null) 0 else 1); status?.let{dest.writeInt(it)}
        // A null list writes only a 0; an empty list writes 1 then size 0, so the reader restores
        // null and empty as different values.
        if(extraInfo==null){dest.writeInt(0)}
        else {
            dest.writeInt(1)
            // The size comes before the elements. For example, two entries write 1, 2, then the
            // first entry's fields, then the second's.
            dest.writeInt(extraInfo.size)
            for(v in extraInfo){
                // Each element writes its own fields inline, so ExtraInfoBean and TopThreeGrids
                // must read back exactly what they write or every later field shifts.
                v.writeToParcel(dest, flags)
            }
        }
        // topThreeGrids follows the same null, empty and size rules as extraInfo.
        if(topThreeGrids==null){dest.writeInt(0)}
        else {
            dest.writeInt(1)
            dest.writeInt(topThreeGrids.size)
            for(v in topThreeGrids){
                v.writeToParcel(dest, flags)
            }
        }
        // These four are non-null and default to false, so they are written as plain 1 or 0 with
        // no presence flag.
        dest.writeInt(if (tempStorageSw) 1 else 0)
        dest.writeInt(if (canStorage) 1 else 0)
        dest.writeInt(if (canRent) 1 else 0)
        dest.writeInt(if (canReturn) 1 else 0)
        // gps is written last, as a flag and then its own fields, so anything appended after it
        // must come after its read as well.
        gps?.let{
            // The flag comes before gps's own fields, so the reader knows whether to call
            // Gps.CREATOR at all.
            dest.writeInt(1)
            it.writeToParcel(dest,flags)
        } ?: dest.writeInt(0)
    }



    /**
     * A named Creator class, built once for CREATOR, that reads the fields in the order
     * writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<CabinetListResponseItemBean> {
        override fun createFromParcel(parcel: Parcel): CabinetListResponseItemBean {
            // Every nullable Int or Boolean is read as a presence flag and then, only when the
            // flag is nonzero, the value itself, which mirrors the writer and keeps later fields
            // aligned.
            val agentId = if (parcel.readInt() == 0) null else parcel.readInt()
            val agentName = parcel.readString()
            val agentPhoneNum = parcel.readString()
            val batteryCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val bdLat = parcel.readString()
            val bdLon = parcel.readString()
            val cabinetType = if (parcel.readInt() == 0) null else parcel.readInt()
            val gdLat = parcel.readString()
            val gdLon = parcel.readString()
            val gridCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val heartbeatAt = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val lat = parcel.readString()
            val location = parcel.readString()
            val lon = parcel.readString()
            val number = parcel.readString()
            // Any nonzero value after the flag reads as true, not just 1. [1, 0] gives false and
            // [0] gives null.
            val onLine = if (parcel.readInt() == 0) null else parcel.readInt()!=0
            val photo1 = parcel.readString()
            val photo2 = parcel.readString()
            val photo3 = parcel.readString()
            val rentReturnBattery = if (parcel.readInt() == 0) null else parcel.readInt()!=0
            val hasPb = if (parcel.readInt() == 0) null else parcel.readInt()!=0
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val extraInfo = if(parcel.readInt()==0) null else {
                // len comes from the parcel and sizes the ArrayList directly. A negative value
                // would make the ArrayList constructor throw.
                val len = parcel.readInt()
                val lst = ArrayList<ExtraInfoBean>(len)
                // For an empty list the loop runs zero times, which leaves an empty list that is
                // not null.
                for(i in 0 until len){
                    lst.add(ExtraInfoBean.CREATOR.createFromParcel(parcel))
                }
                lst
            }
            val topThreeGrids = if(parcel.readInt()==0) null else {
                val len = parcel.readInt()
                val lst = ArrayList<TopThreeGrids>(len)
                for(i in 0 until len){
                    lst.add(TopThreeGrids.CREATOR.createFromParcel(parcel))
                }
                lst
            }
            // These four have no presence flag, so exactly four ints are read here, one for each
            // value.
            val tempStorageSw = parcel.readInt() != 0
            val canStorage = parcel.readInt() != 0
            val canRent = parcel.readInt() != 0
            val canReturn = parcel.readInt() != 0
            // Gps.CREATOR must read exactly what Gps.writeToParcel wrote, since gps is the last
            // item in the sequence.
            val gps = if (parcel.readInt() == 0) null else{
                Bd09ToGcj02.Gps.CREATOR.createFromParcel(parcel)
            }
            // Arguments follow the constructor's declared order, so a field added or moved in the
            // class must be placed the same way here and in writeToParcel.
            return CabinetListResponseItemBean(agentId,agentName,agentPhoneNum,batteryCount,bdLat,bdLon,cabinetType,gdLat,gdLon,gridCount,heartbeatAt,id,lat,location,lon,number,onLine,photo1,photo2,photo3,rentReturnBattery, hasPb,status, extraInfo, topThreeGrids, tempStorageSw, canStorage, canRent, canReturn, gps)
        }

        /**
         * Every slot starts as null, and Android fills the slots when it unparcels an array of
         * these items.
         */
        override fun newArray(size: Int): Array<CabinetListResponseItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CabinetListResponseItemBean> = Creator()
    }
}
