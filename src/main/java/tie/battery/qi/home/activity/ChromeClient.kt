package tie.battery.qi.home.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/** Grants a page's camera or microphone request only to the site that [pageUrl] opened. */
class ChromeClient(private val pageUrl: String?) : WebChromeClient() {

   private fun grantPermission(request: PermissionRequest) {
        request.run {
            val page = Uri.parse(pageUrl.orEmpty())
            if (origin.scheme.equals(page.scheme, ignoreCase = true) &&
                origin.host.equals(page.host, ignoreCase = true) && origin.port == page.port) {
                grant(resources)
            } else {
                deny()
            }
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
