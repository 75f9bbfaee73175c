package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One rentable battery (one large type) of a cabinet scan (`v2/cabinet/scanRent`); also built by
 * the renew flows from the member's battery. Parcelable because BatteryRentalActivity and
 * RenewBatteryActivity receive it through an Intent.
 *
 * The parameter order is fixed: HomeFragment and MainActivity call the constructor with 57
 * positional arguments (agentId 1st, batteryDeposit 3rd, number 8th, largeTypeId 33rd,
 * largeTypeName 34th), so a parameter must not be moved, and a new one goes after the 57th.
 * number is the battery number as the battery list names it, batteryNumber as the scan names it;
 * typeId / typeName are the battery type, largeTypeId / largeTypeName the large type.
 */
@Parcelize
data class ScanRentResponseItemBean(
    var agentId: Int? = null,
    var agentName: String? = null,
    var batteryDeposit: Double? = null,
    var batteryNumber: String? = null,
    var batteryName: String? = null,
    var batteryId: Int? = null,
    var cabinetNum: String? = null,
    var number: String? = null,
    var gridNum: Int? = null,
    var gridId: Int? = null,
    var cabinetId: Int? = null,
    var opNo: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var storeId: Int? = null,
    var storeName: String? = null,
    var remainCapacity: String? = null,
    var voltage: Double? = null,
    var current: Double? = null,
    var batteryTemperature: Double? = null,
    var ratedMileage: Int? = null,
    var chargeTimes: Int? = null,
    var onLine: Boolean? = null,
    var status: Int? = null,
    var lockStatus: Int? = null,
    var createAt: String? = null,
    var updateAt: String? = null,
    var typeId: Int? = null,
    var typeName: String? = null,
    var typeMemo: String? = null,
    var largeTypeId: Int? = null,
    var largeTypeName: String? = null,
    var largeTypeMemo: String? = null,
    var largeTypeIcon: String? = null,
    var batteryIcon: String? = null,
    var batteryMemo: String? = null,
    var enduranceMemo: String? = null,
    var photo: String? = null,
    var minMileage: Int? = null,
    var maxMileage: Int? = null,
    var level: Int? = null,
    var parentId: Int? = null,
    var parentName: String? = null,
    var rent: Double? = null,
    var monthRent: Double? = null,
    var planId: Int? = null,
    var planName: String? = null,
    var payDeposit: Boolean? = null,
    var freeDeposit: Boolean? = null,
    var batteryStartDate: String? = null,
    var batteryEndDate: String? = null,
    var tempStorageSw: Boolean? = null,
    var memo: String? = null,
    var sel: Boolean? = null,
    var remark: String? = null
) : Parcelable
