package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A battery storage (寄存) order, the batteryTempOrder of `batteryTemp/order/info`. Parcelable
 * because MyDepositActivity, ReleaseStorageActivity and ConfirmReleaseOfDepositActivity receive it
 * through an Intent. actualTemporaryStorageDays is non-null: MainActivity computes
 * `60 - actualTemporaryStorageDays`.
 */
@Parcelize
data class BatteryTempOrder(
    var id: Int? = null,
    var orderNo: String? = null,
    var agentId: Int? = null,
    var agentName: String? = null,
    var batteryId: Int? = null,
    var batteryNo: String? = null,
    var batteryTypeId: Int? = null,
    var batteryTypeName: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var createAt: String? = null,
    var status: Int? = null,
    var canTemporaryStorageDays: Int? = null,
    var actualTemporaryStorageDays: Int = 0,
    var tempStorageDailyPrice: Double? = null,
    var tempStorageMinimumDays: Int? = null,
    var tempStorageFreeDays: Int? = null,
    var tempStorageTotalPrice: Double? = null
) : Parcelable
