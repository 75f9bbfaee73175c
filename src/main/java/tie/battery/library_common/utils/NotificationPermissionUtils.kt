/*
 * Reads the notification switch through NotificationManagerCompat. To change it, the code tries
 * three steps in order: the app's notification settings page, then the app details page if that
 * fails, then a toast if neither opens.
 */
package tie.battery.library_common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Checks whether the app may post notifications and opens the system page that switches them on.
 */
object NotificationPermissionUtils {

    /** Whether notifications of this app are switched on in the system settings. */
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens this app's notification settings; where that page is missing, the app's details page.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            // Read by some older settings apps instead of EXTRA_APP_PACKAGE.
            putExtra("app_package", context.packageName)
            // The uid is sent alongside app_package as a further extra for those settings apps.
            putExtra("app_uid", context.applicationInfo.uid)
        }
        // A non-activity context needs a new task to start a screen, and the same flag goes on the
        // fallback intent.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The details page is chosen by a package: URI built from this app's package name.
            val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(details)
            } catch (e2: ActivityNotFoundException) {
                ToastUtil.showShort(context, "无法打开通知设置，请在系统设置中开启通知")
            }
        }
    }
}
