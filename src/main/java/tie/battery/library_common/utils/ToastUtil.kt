/*
 * Shows toasts through one private path that skips a missing context or empty text and uses the
 * application context whenever there is one.
 */
package tie.battery.library_common.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {

    /**
     * Shows [text] as a short toast. A null context or an empty text shows nothing, so callers
     * may pass a detached fragment's context or an exception message without checking them.
     */
    fun showShort(context: Context?, text: String?) {
        show(context, text, Toast.LENGTH_SHORT)
    }

    /**
     * Shows [text] as a long toast, under the same rules as [showShort].
     */
    fun showLong(context: Context?, text: String?) {
        show(context, text, Toast.LENGTH_LONG)
    }

    private fun show(context: Context?, text: String?, duration: Int) {
        // Empty text is skipped as well as null, so a toast never appears blank.
        if (context == null || text.isNullOrEmpty()) return
        // The application context keeps the toast from holding on to a finishing activity.
        Toast.makeText(context.applicationContext ?: context, text, duration).show()
    }
}
