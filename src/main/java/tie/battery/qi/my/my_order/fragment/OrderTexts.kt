/*
 * Maps numeric order codes to the Chinese labels shown on screen. Each function takes a nullable
 * code and falls back to a generic or empty label for null or unknown values, so callers can pass
 * fields straight from response beans.
 */
package tie.battery.qi.my.my_order.fragment

/**
 * Labels shared by the order list and the order detail.
 */
object OrderTexts {

    /**
     * 1 battery lease, 2 e-bike lease (the device types of the paying-order answers); anything
     * else is a plain order.
     */
    fun title(deviceType: Int?): String = when (deviceType) {
        1 -> "租电池订单"
        2 -> "租车订单"
        else -> "订单"
    }

    fun payStatus(payStatus: Int?): String = when (payStatus) {
        -1 -> "异常"
        0 -> "取消/过期"
        1 -> "待支付"
        2 -> "已支付"
        3 -> "无需支付"
        4 -> "支付异常"
        else -> ""
    }

    fun payMethod(payMethod: Int?): String = when (payMethod) {
        1 -> "微信JSAPI"
        2 -> "微信APP"
        3 -> "微信NATIVE"
        4 -> "微信"
        5 -> "支付宝APP"
        10 -> "钱包"
        11 -> "寄存券"
        12 -> "套餐卡"
        else -> ""
    }
}
