/*
 * Builds a 14-digit random numeric string whose first digit is never 0.
 */
package tie.battery.library_common.utils

import java.util.Random

object RandomNumUtils {

    /** A new number on each read, the same as [getRandomNum]. */
    val randomNum: String
        @JvmName("randomNumValue") get() = getRandomNum()

    open fun getRandomNum(): String {
        val buffer = StringBuffer()
        val random = Random()
        for (i in 0..13) {
            val rand = random.nextInt(10)
            // 首位是0的部分
            if (i == 0 && rand == 9) {
                buffer.append("1234567890"[0])
            } else {
                buffer.append("1234567890"[rand])
            }
        }
        return buffer.toString()
    }
}
