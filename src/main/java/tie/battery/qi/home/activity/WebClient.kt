/*
 * Web view client that keeps every followed link inside the same view, cancels loading when a
 * certificate check fails, and logs both page completion and load errors.
 */
package tie.battery.qi.home.activity

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import log.LogUtil

class WebClient : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        LogUtil.d("WebView访问网页结束")
    }

    override fun onReceivedError(
        webView: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        LogUtil.d("WebView***********onReceivedError***********");
        super.onReceivedError(webView, errorCode, description, failingUrl);

    }

    /**
     * 证书校验失败时取消加载
     */
    override fun onReceivedSslError(
        view: WebView, handler: SslErrorHandler,
        error: SslError
    ) {
        handler.cancel();
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // 跳转链接时界面在WebView中显示，不调系统默认浏览器
        view.loadUrl(url);
        // Returning true after loading the URL here tells the view not to handle the same
        // navigation again.
        return true;
    }

}
