/*
 * Shows the user's coupons in three tabs, one per status. tabs pairs each label with its status
 * number. PagerAdapter makes a CouponListFragment for each status, and setupWithViewPager takes
 * the tab titles from getPageTitle. The activity itself loads no data; each tab fetches its own
 * list.
 */
package tie.battery.qi.my.my_coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityMyCouponBinding
import tie.battery.qi.my.my_coupon.fragment.CouponListFragment
import tie.battery.qi.my.my_coupon.fragment.ViewModel

/**
 * 我的优惠券：one tab per coupon status.
 */
class MyCouponActivity : BaseActivity<ViewModel, ActivityMyCouponBinding>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyCouponActivity::class.java))
        }
    }

    override var mActivityTag: String = "MyCouponActivity"

    /** Tab label and the coupon status its list asks for. */
    private val tabs = listOf("未使用" to 1, "已使用" to 2, "已过期" to 3)

    override fun createViewBinding(): ActivityMyCouponBinding {
        return ActivityMyCouponBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "我的优惠券"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // The activity's fragment manager owns the pages.
        viewBinding.viewPager.adapter = PagerAdapter(supportFragmentManager, tabs)
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
    }

    override fun initView() {
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches onResume.
     * CouponListFragment reloads there, so switching tabs refreshes the tab shown.
     */
    private class PagerAdapter(
        fm: FragmentManager,
        private val tabs: List<Pair<String, Int>>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position].first

        /**
         * A state pager adapter may drop pages and rebuild them. newInstance keeps the status in
         * the arguments, so a rebuilt page asks for the same status.
         */
        override fun getItem(position: Int): Fragment = CouponListFragment.newInstance(tabs[position].second)
    }
}
