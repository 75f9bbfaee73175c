/*
 * Hosts the points mall. A header shows the member's available points and links to check-in and
 * the points orders, above a ViewPager2 of PointsMallListFragment tabs. The header comes from
 * PointsMallViewModel.headerData. It is refreshed on every resume and whenever a
 * point_balance_did_change event arrives, which PointsMallDetailActivity posts after an exchange.
 * Each tab's type number reaches its fragment through the pager adapter.
 */
package tie.battery.qi.home.points_mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityPointsMallActivityBinding
import tie.battery.qi.home.daily_check_in.DailyCheckInActivity
import tie.battery.qi.home.point_order.PointOrderActivity

/**
 * Points mall: the member's points on top (with the ways to earn more and the points orders) and
 * one page of exchange activities per tab.
 */
class PointsMallActivity : BaseActivity<PointsMallViewModel, ActivityPointsMallActivityBinding>() {

    override var mActivityTag: String = "PointsMallActivity"

    /** Tab label and the list type it asks for. */
    private val tabs = listOf("积分兑换" to 1, "积分+现金" to 2)

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PointsMallActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityPointsMallActivityBinding =
        ActivityPointsMallActivityBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "积分商城"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.headerCheckInTv.setOnClickListener { DailyCheckInActivity.start(this) }
        viewBinding.headerMoreTaskLayout.setOnClickListener { DailyCheckInActivity.start(this) }
        viewBinding.pointOrderEntryTv.setOnClickListener {
            // The available points come from the last header value and are null if the header has
            // not loaded yet.
            PointOrderActivity.start(this, viewModel.headerData.value?.pointCenter?.pointsAccount?.availablePoint, 1)
        }

        viewBinding.viewPager.adapter = PagerAdapter(this, tabs.map { it.second })
        // Labels are looked up at the same position the adapter uses, so label and type must stay
        // paired in the one tabs list.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = tabs[position].first
        }.attach()

        // An exchange spends points, so the header is loaded again when a screen reports it.
        EventBus2.observe<Boolean>(this, "point_balance_did_change") { viewModel.refreshHeader() }
    }

    override fun initView() {
        viewModel.headerData.observe(this) {
            viewBinding.headerPointsTv.text = it.pointCenter.pointsAccount.availablePoint.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen loads the header again, including the first show.
        viewModel.refreshHeader()
    }

    override fun onPageStateDone() {
    }

    private class PagerAdapter(fa: FragmentActivity, private val types: List<Int>) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = types.size

        /**
         * newInstance stores the type in the fragment's arguments, so a page that
         * FragmentStateAdapter restores asks for the same type.
         */
        override fun createFragment(position: Int): Fragment = PointsMallListFragment.newInstance(types[position])
    }
}
