/*
 * Checks for an active, connected network and records the answer in the shared
 * BaseApplication.haveNetWork flag.
 */
package tie.battery.library_common.utils

import android.content.Context
import android.net.ConnectivityManager
import tie.battery.library_common.BaseApplication

object HaveNetWorkUtil {
    private fun isNetworkConnected(context: Context): Boolean {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return info != null && info.isConnected
    }

    fun haveNetWork(): Boolean {
        return if (isNetworkConnected(BaseApplication.sApplication)) {
            BaseApplication.haveNetWork = true
            true
        } else {
            // Warns only on the change from connected to not connected; while the flag stays
            // false, later checks stay silent.
            if (BaseApplication.haveNetWork!!) {
                ToastUtil.showLong(BaseApplication.sApplication, "检测到您已失去网络连接，请检查网络")
            }
            BaseApplication.haveNetWork = false
            false
        }
    }
}
