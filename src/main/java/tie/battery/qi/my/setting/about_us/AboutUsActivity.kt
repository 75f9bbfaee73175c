/*
 * Shows the about page: a title, a back button that closes the page and the app's version name
 * read from `BaseApplication`, with no request made.
 */
package tie.battery.qi.my.setting.about_us

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.BaseApplication
import tie.battery.qi.databinding.ActivityAboutUsBinding
import tie.battery.qi.my.setting.ViewModel

/**
 * 关于我们：显示当前版本号
 */
class AboutUsActivity : BaseActivity<ViewModel, ActivityAboutUsBinding>() {

    companion object {
        /**
         * Opens the page from any context; with a null context nothing is started.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override var mActivityTag: String = "AboutUsActivity"

    override fun createViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    /**
     * The text is built by string templates, which this annotation permits.
     */
    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "关于我们"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // The version name is read from the package when the application starts.
        viewBinding.currentVersionTv.text = "当前版本 V${BaseApplication.versionName}"
    }

    override fun initView() {
    }

    /**
     * Null gives the base class no view for load-state display; this page never loads data.
     */
    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
