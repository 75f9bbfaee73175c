package tie.battery.qi.home.activity

import androidx.test.internal.runner.junit4.statement.UiThreadStatement
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class ChromeClient : WebChromeClient() {

   private fun grantPermission(request: PermissionRequest) {
        request.run {
            grant(resources)
        }
    }
    override fun onPermissionRequest(request: PermissionRequest) {
        UiThreadStatement.runOnUiThread { grantPermission(request) }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }

}
