/*
 * Holds one energy-change record as an immutable data class, so Kotlin generates equals, hashCode,
 * copy and componentN functions from all constructor properties in declaration order.
 */
package tie.battery.library_common.bean.response

/**
 * cabinetNum is the only property declared nullable; every other property must be given a non-null
 * value when built from Kotlin code.
 */
data class EnergyDetailResponseItermBean(
    val changeAfterEnergy: Double,
    val changeBeforeEnergy: Double,
    val lanraNorQuantity: Double,
    val lanraNorPrice: Double,
    val changeEnergy: Double,
    val inGridNum: Int,
    val outGridNum: Int,
    val createAt: String,
    val inBatteryNum: String,
    val energyDeductionSource: Int,
    val generalEnergy: Double,
    val id: Int,
    val memberBatteryChangeId: Int,
    val memberId: Int,
    val memo: String,
    val name: String,
    val opBy: String,
    val orderId: Int,
    val originalOrderId: Int,
    val outBatteryCapacity: String,
    val outBatteryNum: String,
    val cabinetNum: String?,
    val phoneNum: String,
    val outStoreName: String,
    val energyDesc: String,
    val type: Int
)
