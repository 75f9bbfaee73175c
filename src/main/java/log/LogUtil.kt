/*
 * Every message is checked by loggable before android.util.Log is called. log and json are plain
 * aliases of d, so both write at DEBUG with no extra formatting.
 */
package log

import android.util.Log

/**
 * The app's logger: writes to android.util.Log under one tag, as far as the filter that
 * BaseApplication sets allows (all messages while none is set).
 */
object LogUtil {
    private const val TAG = "LogUtil"

    private var filter: LogFilter? = null

    fun setLogFilter(filter: LogFilter?) {
        this.filter = filter
    }

    /**
     * The filter always receives the fixed TAG, so it can tell levels apart but not callers.
     */
    private fun loggable(level: Int) = filter?.isLoggable(level, TAG) ?: true

    fun log(message: String) = d(message)

    fun d(message: String) {
        if (loggable(Log.DEBUG)) Log.d(TAG, message)
    }

    fun json(message: String) = d(message)

    fun info(message: String) {
        if (loggable(Log.INFO)) Log.i(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (loggable(Log.ERROR)) Log.e(TAG, message, throwable)
    }
}
