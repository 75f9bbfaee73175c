/*
 * Chrome client for the activity's web view that grants every permission a page requests, posting
 * the grant to the main thread, and otherwise keeps the default progress and title handling.
 */
package tie.battery.qi.home.activity

import android.os.Handler
import android.os.Looper
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class ChromeClient : WebChromeClient() {

   private fun grantPermission(request: PermissionRequest) {
        request.run {
            // grant receives exactly the resources the page asked for.
            grant(resources)
        }
    }
    override fun onPermissionRequest(request: PermissionRequest) {
        Handler(Looper.getMainLooper()).post { grantPermission(request) }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }

}
