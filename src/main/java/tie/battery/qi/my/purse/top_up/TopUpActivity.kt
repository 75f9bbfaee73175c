/*
 * Top-up screen that sets its title and closes when the back button is tapped; it inflates
 * ActivityTopUpBinding and uses the top_up ViewModel, whose loadData does nothing.
 */
package tie.battery.qi.my.purse.top_up

import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityTopUpBinding

class TopUpActivity : BaseActivity<ViewModel, ActivityTopUpBinding>() {
    override var mActivityTag: String = "TopUpActivity"

    override fun onPageStateDone() {
    }

    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleTv.text = "充值"
        //返回
        viewBinding.titleBackBtn.setOnClickListener {
            finish()
        }
    }

    override fun createViewBinding(): ActivityTopUpBinding {
        return ActivityTopUpBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    /**
     * Null means no view is given as the load target.
     */
    override fun getLoadTargetView(): View? {
        return null
    }

    companion object
}
