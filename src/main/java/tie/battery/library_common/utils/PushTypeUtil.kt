/*
 * Maps an integer push-message type to its Chinese title and to a drawable resource id for its
 * icon. Both lookups fall back to an empty value for null or unlisted codes: "" for the title and
 * 0 for the icon.
 */
package tie.battery.library_common.utils

import tie.battery.library_common.R

object PushTypeUtil {

    open fun getType(type: Int?): String {
        // Codes 15 and 16 have no title here and return "", even though getTypeImg gives them an
        // icon.
        return when (type) {
            0 -> "低电量提醒"
            1 -> "设备离线提醒"
            2 -> "套餐卡到期提醒"
            3 -> "优惠券到期提醒"
            4 -> "用户优惠券发放提醒"
            5 -> "电池/电车租期到期提醒"
            6 -> "逾期提醒"
            7 -> "剩余能量不足"
            8 -> "套餐卡订单"
            9 -> "租电订单"
            10 -> "续电订单"
            11 -> "能量包订单"
            12 -> "换电记录"
            13 -> "退电记录"
            14 -> "重要通知"
            17 -> "用户积分变动提醒"
            18 -> "钱包余额变动提醒"
            else -> ""
        }
    }

    open fun getTypeImg(type: Int?): Int {
        // Code 14 has a title but no icon and returns 0, as do null and unknown codes. Codes 3 and
        // 4 share the same coupon icon.
        return when (type) {
            0 -> R.drawable.push_type_low_electricity_icon
            1 -> R.drawable.push_type_the_device_is_offline_icon
            2 -> R.drawable.push_type_the_package_card_is_about_to_expire_icon
            3 -> R.drawable.push_type_the_coupon_is_about_to_expire_icon
            4 -> R.drawable.push_type_the_coupon_is_about_to_expire_icon
            5 -> R.drawable.push_type_renew_the_lease_icon
            6 -> R.drawable.push_type_overdue_icon
            7 -> R.drawable.push_type_insufficient_remaining_energy_icon
            8 -> R.drawable.push_type_package_card_order_icon
            9 -> R.drawable.electricity_rental_order_icon
            10 -> R.drawable.push_type_renewal_icon
            11 -> R.drawable.push_type_energy_pack_order_icon
            12 -> R.drawable.push_type_battery_swapping_was_successful_icon
            13 -> R.drawable.push_type_successful_termination_of_the_lease_icon
            15,16 -> R.drawable.power_bank_mes_icon
            17 -> R.drawable.mes_points_icon
            18 -> R.drawable.mes_balance_icon
            else -> 0
        }
    }

}
