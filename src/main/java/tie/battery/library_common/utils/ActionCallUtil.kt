/*
 * Builds a tel: dial intent from a phone number. It falls back to one toast when there is no
 * number and another when no app can handle the intent.
 */
package tie.battery.library_common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer. ACTION_DIAL only fills in the number, so no call permission is needed and
 * the user still presses the call button.
 */
object ActionCallUtil {

    /** The customer-service hotline, 400-0000-000. */
    private const val SERVICE_PHONE = "4000000000"

    /**
     * Opens the dialer with [phone], by default the customer-service hotline. A missing number
     * shows "暂无联系方式" instead.
     */
    fun call(context: Context, phone: String? = SERVICE_PHONE) {
        // The default applies only when the argument is omitted, so an explicit null or blank
        // string takes the toast path.
        if (phone.isNullOrBlank()) {
            ToastUtil.showShort(context, "暂无联系方式")
            return
        }
        // Surrounding spaces are trimmed, so " 12345 " becomes "tel:12345".
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.trim()}"))
        // Outside an activity (an application context) the dialer needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without a dialer the exception is caught and the user sees a toast instead.
            ToastUtil.showShort(context, "未找到可拨打电话的应用")
        }
    }

    /**
     * Calls customer service: the dialer with the hotline.
     */
    fun goService(context: Context) {
        call(context, SERVICE_PHONE)
    }
}
