/*
 * Hosts the package-card list as two tabs, passing each PackageCardFragment its status filter and
 * the optional battery from the launching intent. The activity opens either plainly through start
 * or through a caller's ActivityResultLauncher via startForResult. Both put the same extra, so the
 * fragments behave alike and only the result route differs. The battery is read once in
 * initPageData and reaches every page through PagerAdapter and the fragment arguments.
 */
package tie.battery.qi.my.my_package

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.qi.databinding.ActivityMyPackageBinding
import tie.battery.qi.my.my_package.fragment.PackageCardFragment
import tie.battery.qi.my.my_package.fragment.ViewModel

/**
 * 我的套餐卡: one tab of usable cards and one of cards that can no longer be used. The battery
 * passed in (if any) decides what choosing a card does in PackageCardFragment: renew that battery,
 * or hand the card back to the caller.
 */
class MyPackageActivity : BaseActivity<ViewModel, ActivityMyPackageBinding>() {

    companion object {
        const val BATTERY = "battery"

        fun start(context: Context?, batteryInfo: BatteryInfoData? = null) {
            // putExtra with a null battery still adds the key, and getParcelableExtra then reads
            // back null, so a missing battery reaches the fragments as null.
            context?.startActivity(
                Intent(context, MyPackageActivity::class.java).putExtra(BATTERY, batteryInfo)
            )
        }

        /**
         * The caller's launcher gets RESULT_OK when a card was chosen and handed back.
         */
        fun startForResult(
            context: Context?,
            batteryInfo: BatteryInfoData?,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            // context is only used to build the Intent. The launcher performs the launch, so the
            // result returns to the callback the caller registered with it.
            activityResultLauncher.launch(
                Intent(context, MyPackageActivity::class.java).putExtra(BATTERY, batteryInfo)
            )
        }
    }

    override var mActivityTag: String = "MyPackageActivity"

    /**
     * Tab label and the status its list asks for; -1 asks for the cards that are no longer
     * usable.
     */
    private val tabs = listOf("可使用" to 0, "已失效" to -1)

    override fun createViewBinding(): ActivityMyPackageBinding {
        return ActivityMyPackageBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "我的套餐卡"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        val batteryInfo = intent.getParcelableExtra<BatteryInfoData>(BATTERY)
        viewBinding.viewPager.adapter = PagerAdapter(supportFragmentManager, tabs, batteryInfo)
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
    }

    override fun initView() {
    }

    override fun onPageStateDone() {
    }

    private class PagerAdapter(
        fm: FragmentManager,
        private val tabs: List<Pair<String, Int>>,
        private val batteryInfo: BatteryInfoData?
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position].first

        override fun getItem(position: Int): Fragment = PackageCardFragment().apply {
            arguments = Bundle().apply {
                putInt(PackageCardFragment.STATUS, tabs[position].second)
                // The literal equals MyPackageActivity.BATTERY, so the intent extra and the
                // fragment argument share one name.
                putParcelable("battery", batteryInfo)
            }
        }
    }
}
