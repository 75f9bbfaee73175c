package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One battery of the member's battery list (`battery/list`). Parcelable because it is handed to
 * PackageCardFragment and PaymentResultActivity in a Bundle / Intent.
 * remainCapacity is the percent as text (read with toInt / toIntOrNull); batteryEndDate is the
 * lease end, "yyyy-MM-dd HH:mm:ss".
 */
@Parcelize
data class BatteryInfoData(
    var id: Int? = null,
    var number: String? = null,
    var agentId: Int? = null,
    var cityCode: String? = null,
    var largeTypeId: Int? = null,
    var largeTypeName: String? = null,
    var batteryDeposit: Double? = null,
    var batteryEndDate: String? = null,
    var remainCapacity: String? = null,
    var onLine: Boolean? = null
) : Parcelable
