/*
 * Holds one cabinet together with where and how it is drawn on the map, and stores it in an
 * Android Parcel so it can be passed between components. writeToParcel and CREATOR must write and
 * read the fields in the same order.
 */
package tie.battery.library_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class MapMarker(
    val cabinet: CabinetListResponseItemBean, // 原始电柜数据
    val displayLat: Double,                   // 显示纬度 (用于地图显示)
    val displayLon: Double,                   // 显示经度 (用于地图显示)
    val groupId: String,                      // 分组 ID
    val rotation: Float,                      // Marker 的角度 (用于 Marker 旋转)
    val positionIndex: Int                    // 在组内的顺序
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cabinet is written first in its own parcel format and read back by its own CREATOR,
        // so that class's layout must match on both sides.
        cabinet.writeToParcel(parcel, flags)
        parcel.writeDouble(displayLat)
        parcel.writeDouble(displayLon)
        parcel.writeString(groupId)
        parcel.writeFloat(rotation)
        parcel.writeInt(positionIndex)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapMarker> {
            override fun createFromParcel(parcel: Parcel): MapMarker {
                // Reads the values in exactly the order writeToParcel wrote them; the !! on the
                // group ID throws if the string read back is null.
                return MapMarker(
                    CabinetListResponseItemBean.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MapMarker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
