/*
 * Reads the WeChat API object held by BaseApplication on each access instead of storing it, and
 * checks through it whether sharing is possible. One lazily made instance is shared by all
 * callers.
 */
package tie.battery.library_common.utils

import android.content.Context
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.IWXAPI
import tie.battery.library_common.BaseApplication

/**
 * Sharing to WeChat through the API object the application registered at start.
 */
class WeChatShareUtils private constructor() {

    /** The registered WeChat API; null before BaseApplication has registered it. */
    val api: IWXAPI?
        get() = BaseApplication.sWechatApi

    /**
     * Whether WeChat is installed and new enough to share to chats and Moments.
     */
    fun isSupportWX(): Boolean {
        // api is read only once, so both checks below use the same object even if the
        // application's field changes in between.
        val wxApi = api ?: return false
        return wxApi.isWXAppInstalled && wxApi.wxAppSupportAPI >= Build.TIMELINE_SUPPORTED_SDK_INT
    }

    companion object {
        @Volatile
        private var instance: WeChatShareUtils? = null

        /** The one instance; [context] is not kept, the API object belongs to the application. */
        @JvmStatic
        fun getInstance(context: Context): WeChatShareUtils? {
            // Double-checked locking: the @Volatile field lets the unlocked first read see a
            // finished instance, and the second check under the lock stops two threads from both
            // creating one. The nullable return type is never null here.
            return instance ?: synchronized(this) {
                instance ?: WeChatShareUtils().also { instance = it }
            }
        }
    }
}
