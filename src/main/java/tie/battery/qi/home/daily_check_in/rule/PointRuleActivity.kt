/*
 * Shows the points rules from the view model's ruleData. The fixed title is shown first and
 * replaced by the rule's name when one arrives. The HTML content is rendered in the WebView, which
 * also carries the load states.
 */
package tie.battery.qi.home.daily_check_in.rule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityPointRuleBinding

/**
 * The points rules: the rule text the server keeps (HTML) shown in a web view, under the rule's
 * name.
 */
class PointRuleActivity : BaseActivity<ViewModel, ActivityPointRuleBinding>() {

    override var mActivityTag: String = "PointRuleActivity"

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PointRuleActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityPointRuleBinding = ActivityPointRuleBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = viewBinding.webView

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "积分规则"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
    }

    override fun initView() {
        viewModel.ruleData.observe(this) {
            // An empty or missing ruleName keeps the fixed title set in initPageData.
            if (!it.ruleName.isNullOrEmpty()) viewBinding.titleLayout.titleTv.text = it.ruleName
            // With a null base URL the page loads as about:blank, and the content is rendered as
            // given, as UTF-8 HTML.
            viewBinding.webView.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
        }
    }

    override fun onPageStateDone() {
    }
}
