/*
 * Set once through LogUtil.setLogFilter and consulted on every write.
 */
package log

/**
 * Decides whether LogUtil writes a message of the given android.util.Log level.
 */
interface LogFilter {
    fun isLoggable(level: Int, tag: String?): Boolean
}
