/*
 * Describes one type entry with its mileage range, images and parent, and can be parcelled for
 * passing between Android components.
 */
package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and typeName is the only field that may be null.
 */
@Parcelize
data class LargeTypeListItemBean(
    val batteryIcon: String,
    val batteryMemo: String,
    val createAt: String,
    val enduranceMemo: String,
    val id: Int,
    val level: Int,
    val maxMileage: Int,
    val memo: String,
    val minMileage: Int,
    val name: String,
    val parentId: Int,
    val parentName: String,
    val photo: String,
    val typeName:String?
) : Parcelable
