/*
 * Converts an amount given in hundredths into a string with two decimals by dividing by 100 and
 * rounding half up.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object MoneyFormatter {
    /**
     * 价格格式化（单位：分），结果类似：888.00
     *
     * @param price 价格单位：分
     * @return 类似 888.00 的格式，price 为 null 时返回 null
     */
    fun formatPrice(price: Number?): String? {
        if (price == null) return null
        // toLong drops any fraction first, so 12.9 becomes 12 and gives 0.12, while 88800 gives
        // 888.00.
        var result =
            BigDecimal.valueOf(price.toLong()).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toString()
        if (result.contains(".")) {
            if (1 == result.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1].length)
                result += "0"
        } else {
            result += ".00"
        }
        return result
    }
}
