/*
 * Carries a read-only record of twenty-four values, with whole numbers as Int, monetary amounts as
 * Double and both dates as unparsed String, and no logic of its own.
 */
package tie.battery.library_common.bean.response

/**
 * Equality, hashing, copy and toString cover all twenty-four properties, so two instances that
 * differ only in status are unequal. Every property is non-nullable with no default, so each must
 * be supplied at construction.
 */
data class LocomotiveInfoBean(
         val agentId: Int,
         val agentName: String,
         val duration: Int,
         val id: Int,
         val licensePlate: String,
         val locomotiveEndDate: String,
         val locomotiveStartDate: String,
         val mac: String,
         val memberId: Int,
         val memberNickname: String,
         val memberPhoneNum: String,
         val memberRealName: String,
         val number: String,
         val orderDeposit: Double,
         val orderRent: Double,
         val originalOrderId: Int,
         val planDeposit: Double,
         val planId: Int,
         val planName: String,
         val planRent: Double,
         val status: Int,
         val storeId: Int,
         val storeName: String,
         val vin: String
)
