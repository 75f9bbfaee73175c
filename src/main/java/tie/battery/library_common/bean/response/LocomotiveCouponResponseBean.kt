/*
 * Holds a flat, read-only record of seventeen values (text, whole numbers and decimal amounts),
 * with the two date fields kept as plain unparsed strings and no behaviour of its own.
 */
package tie.battery.library_common.bean.response

/**
 * Equality, hashing, copy and toString are generated over all seventeen properties, and because
 * none is nullable or defaulted, every value must be given when an instance is built.
 */
data class LocomotiveCouponResponseBean(
        val storeNames: String,
        val phoneNum: String,
        val memberId: Int,
        val realName: String,
        val deviceType: Int,
        val discountAmount: Double,
        val couponType: Int,
        val agentNames: String,
        val freeDepositTimes: Int,
        val couponTypeId: Int,
        val status: Int,
        val id: Int,
        val freeDepositCount: Int,
        val limitAmount: Double,
        val name: String,
        val startDate: String,
        val endDate: String,
)
