/*
 * Decides a web page's camera or microphone requests by comparing the requesting origin with the
 * page address given at construction. isSameSite is also used by the activity to guard token
 * injection.
 */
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
            // Grants exactly the resources the page asked for when the origin matches; every other
            // origin is denied.
            if (isSameSite(origin, Uri.parse(pageUrl.orEmpty()))) {
                grant(resources)
            } else {
                deny()
            }
        }
    }
    override fun onPermissionRequest(request: PermissionRequest) {
        // The decision is posted to the main looper and runs there.
        Handler(Looper.getMainLooper()).post { grantPermission(request) }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }

    /**
     * Ports are compared as given, so an address with an explicit default port does not match the
     * same address without a port, because an unspecified port reads as -1.
     */
    companion object {
        /** Whether two addresses share their scheme, host and port. */
        fun isSameSite(a: Uri, b: Uri): Boolean =
            a.scheme.equals(b.scheme, ignoreCase = true) && a.host.equals(b.host, ignoreCase = true) &&
                a.port == b.port
    }

}
