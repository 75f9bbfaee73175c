/*
 * Maps a transaction type, in whatever form it arrives, to a fixed Chinese label. It first turns
 * the type into an Int, then matches that against the GlobalConstant values.
 */
package tie.battery.library_common.utils

import tie.battery.library_common.constant.GlobalConstant

/**
 * Names the kinds of rental-wallet transactions (GlobalConstant 1 to 7) for the wallet list and
 * the billing details.
 */
object WalletTransactionTypeUtil {

    /**
     * The label of [transactionType], given as a number or as its text: 4 or "4" gives "换电消费".
     * A missing or unknown type gives "其他".
     */
    fun label(transactionType: Any?): String {
        // A Number is truncated, so 4.0 gives 4, but text must be a whole number: " 4 " gives 4,
        // while "4.0" or "abc" gives null and so "其他".
        val type = when (transactionType) {
            is Number -> transactionType.toInt()
            else -> transactionType?.toString()?.trim()?.toIntOrNull()
        }
        return when (type) {
            GlobalConstant.POWER_CONSUMPTION -> "充电消费"
            GlobalConstant.RECHARGE_ONLINE -> "线上充值"
            GlobalConstant.PLATFORM_RECHARGE -> "平台充值"
            GlobalConstant.POWER_REPLACEMENT_CONSUMPTION -> "换电消费"
            GlobalConstant.PLATFORM_DEDUCTIONS -> "平台扣除"
            GlobalConstant.POINTS_REDEMPTION -> "积分兑换"
            GlobalConstant.POWER_CARD_COUPON -> "电卡抵扣券"
            else -> "其他"
        }
    }
}
