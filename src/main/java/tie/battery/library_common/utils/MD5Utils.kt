/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters, or an empty string if MD5 is unavailable.
 */
package tie.battery.library_common.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {
    /**
     * md5加密
     *
     * @param input 加密内容
     * @return 十六进制摘要
     */
    fun encryptMD5(input: String): String? {
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(input.toByteArray(Charsets.UTF_8))
            val digest = messageDigest.digest()
            val builder = StringBuilder()
            for (b in digest) {
                // Masking with 0xff maps the signed byte into 0..255, so byte -1 gives "ff"; 10
                // gives "a", padded below to "0a".
                var hex = Integer.toHexString(b.toInt() and 0xff)
                // 补齐两位
                while (hex.length < 2) {
                    hex = "0$hex"
                }
                builder.append(hex)
            }
            return builder.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }
}
