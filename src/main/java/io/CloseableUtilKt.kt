/*
 * Closes a nullable resource; when an earlier error exists, a close failure is added to it as
 * suppressed.
 */
package io

import java.io.Closeable
import java.io.IOException

@Throws(IOException::class)
internal fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
}
