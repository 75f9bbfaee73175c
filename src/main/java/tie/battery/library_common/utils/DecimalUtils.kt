/*
 * Divides a double by an int, rounds to two decimals half-up, and drops the fraction when it is
 * zero, so 10.0 and 5 give "2" while 10.0 and 4 give "2.50".
 */
package tie.battery.library_common.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DecimalUtils {
    fun divisionWithDecimal(numerator: Double, denominator: Int): String {
        // 两个BigDecimal对象
        val num = BigDecimal(numerator)
        // A zero denominator makes divide throw ArithmeticException.
        val den = BigDecimal(denominator)

        // 相除并保留2位小数，四舍五入
        val result = num.divide(den, 2, RoundingMode.HALF_UP)

        var string = result.toString()
        var split = string.split(".")
        // 如果是00，证明是整数，没有小数点
        if ("00" == split[1]) {
            string = split[0]
        } else {
            string = result.toString()
        }
        return string
    }
}
