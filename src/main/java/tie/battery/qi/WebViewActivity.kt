/*
 * Shows a web page inside the app. start packs the url and title into the intent, and initPageData
 * reads them back: it sets the title, wires the back and reload buttons, configures the web
 * settings, attaches the page and chrome clients and finally loads the url. The chrome client is
 * handed the same url extra that is loaded.
 */
package tie.battery.qi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.smtt.sdk.WebSettings
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityWebViewBinding
import tie.battery.qi.home.activity.ChromeClient
import tie.battery.qi.home.activity.ViewModel
import tie.battery.qi.home.activity.WebClient

/**
 * Plain web page screen: shows the given url under the given title. Links open inside the page, and
 * the reload button loads the current page again.
 */
class WebViewActivity : BaseActivity<ViewModel, ActivityWebViewBinding>() {

    override var mActivityTag: String = "WebViewActivity"

    companion object {
        const val URL = "url"
        const val TITLE = "title"

        /**
         * A null context does nothing.
         */
        fun start(context: Context?, url: String?, title: String?) {
            context ?: return
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        // A missing title extra shows as blank text instead of failing.
        viewBinding.titleTv.text = intent.getStringExtra(TITLE).orEmpty()
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        // reload re-requests whatever page the view currently shows, which may be a link followed
        // from the first url.
        viewBinding.reloadLayout.setOnClickListener { viewBinding.webView.reload() }

        val webSettings = viewBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true
        // With caching off, each load and each reload fetches from the network rather than a
        // stored copy.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Both clients are attached before loadUrl, so the first load already runs through them.
        viewBinding.webView.webViewClient = WebClient()
        viewBinding.webView.webChromeClient = ChromeClient(intent.getStringExtra(URL))
        viewBinding.webView.loadUrl(intent.getStringExtra(URL).orEmpty())
    }

    override fun initView() {
    }

    override fun onPageStateDone() {
    }

}
