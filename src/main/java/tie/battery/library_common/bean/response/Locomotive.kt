package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The member's rented e-bike in `member` (UserResponseBean.locomotive), Parcelable with it; null
 * when none is rented. No screen reads its fields yet.
 */
@Parcelize
data class Locomotive(
    var id: Int? = null,
    var number: String? = null,
    var vin: String? = null,
    var licensePlate: String? = null,
    var locomotiveStartDate: String? = null,
    var locomotiveEndDate: String? = null,
    var status: Int? = null
) : Parcelable
