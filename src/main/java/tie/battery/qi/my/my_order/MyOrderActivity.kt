/*
 * Shows the user's orders as swipeable tabs, one for each entry in tabs, and each tab is an
 * OrderListFragment that lists orders for that tab's pay status. initPageData sets the title and
 * back button, gives tabs to PagerAdapter and binds the TabLayout to the ViewPager, so the tab
 * labels come from getPageTitle. Tabs appear on screen in the same order as the list.
 */
package tie.battery.qi.my.my_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityMyOrderBinding
import tie.battery.qi.my.my_order.fragment.OrderListFragment
import tie.battery.qi.my.my_order.fragment.ViewModel

/**
 * 我的订单：one tab per pay status, the first tab lists every order.
 */
class MyOrderActivity : BaseActivity<ViewModel, ActivityMyOrderBinding>() {

    companion object {
        /**
         * A null context does nothing, because the safe call skips startActivity.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyOrderActivity::class.java))
        }
    }

    override var mActivityTag: String = "MyOrderActivity"

    /** Tab label and the pay status its list asks for; null asks for every order. */
    private val tabs = listOf<Pair<String, Int?>>("全部" to null, "待支付" to 1, "已支付" to 2, "已取消" to 0)

    override fun createViewBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "我的订单"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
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
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches RESUMED. So
     * OrderListFragment.onResume, which reloads page 1, runs when a tab is selected, not for its
     * off-screen neighbours.
     */
    private class PagerAdapter(
        fm: FragmentManager,
        private val tabs: List<Pair<String, Int?>>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position].first

        /**
         * Each call builds a new fragment. The state adapter may drop and recreate off-screen
         * pages, so the fragment carries its pay status in its own arguments rather than relying
         * on this adapter.
         */
        override fun getItem(position: Int): Fragment = OrderListFragment.newInstance(tabs[position].second)
    }
}
