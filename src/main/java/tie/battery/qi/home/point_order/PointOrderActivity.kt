/*
 * Hosts a points screen with a balance header and two swipeable tabs: the journal list at position
 * 0 and the order list at position 1. The balance starts from an optional intent extra and then
 * follows viewModel.pointsBalance. That value is refreshed on every resume and whenever the
 * "point_balance_did_change" event arrives. TabLayoutMediator builds each tab's custom view, and a
 * selection listener keeps the selected tab's label bold. start() clamps the initial tab and
 * writes both extras.
 */
package tie.battery.qi.home.point_order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.EventBus2
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityPointOrderBinding

class PointOrderActivity : BaseActivity<PointOrderViewModel, ActivityPointOrderBinding>() {
    override var mActivityTag: String = "PointOrderActivity"
    override fun createViewBinding(): ActivityPointOrderBinding =
        ActivityPointOrderBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() = Unit

    override fun initView() {
        // The Boolean payload is not used: any post on this key triggers a refresh.
        EventBus2.observe<Boolean>(this, "point_balance_did_change") { onBalanceChanged(it) }
        // Each LiveData update overwrites the value initPageData placed from the intent extra.
        viewModel.pointsBalance.observe(this) { value ->
            viewBinding.pointsBalanceTv.text = value.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps the balance current after returning from other screens.
        viewModel.refreshPointsBalance()
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "积分记录"
        viewBinding.titleBackBtn.setOnClickListener(::onBackClicked)
        // -1 marks a missing extra, since start() writes it only for a non-null availablePoints;
        // missing or negative values show "0" until the view model delivers.
        val availablePoints = intent.getIntExtra(EXTRA_AVAILABLE_POINTS, -1)
        viewBinding.pointsBalanceTv.text = if (availablePoints >= 0) availablePoints.toString() else "0"
        viewBinding.viewPager.adapter = PagerAdapter(this)
        // attach() creates one tab per pager page and calls setupTabView for each, so the custom
        // views exist before updateTabTypefaces looks them up.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            setupTabView(tab, position)
        }.attach()
        viewBinding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                updateTabTypefaces()
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                updateTabTypefaces()
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
        })
        val tabHint = intent.getIntExtra(EXTRA_INITIAL_TAB, 0)
        // Clamped again because the extra may come from an intent not built by start(); for
        // example, 5 becomes 1 and -2 becomes 0.
        val initTab = tabHint.coerceIn(0, 1)
        // Position 0 is already current, so only tab 1 needs a jump, made without animation.
        if (initTab != 0) viewBinding.viewPager.setCurrentItem(initTab, false)
        // The starting tab 0 raises no selection event, so this direct call makes its label bold.
        updateTabTypefaces()
    }

    private class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 2
        /**
         * Any position other than 0 yields the order list; getItemCount limits positions to 0 and
         * 1.
         */
        override fun createFragment(position: Int): Fragment = if (position == 0) {
            PointsJournalListFragment()
        } else {
            PointsOrderListFragment()
        }
    }

    private fun setupTabView(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(this).inflate(
            R.layout.layout_order_state_item_view, viewBinding.tabLayout, false
        )
        view.findViewById<TextView>(R.id.orderStatusTv).text =
            if (position == 0) "收支明细" else "积分订单"
        tab.customView = view
    }

    /**
     * Tabs without a custom view or without orderStatusTv are skipped rather than failing.
     */
    private fun updateTabTypefaces() {
        val selectedPosition = viewBinding.tabLayout.selectedTabPosition
        repeat(viewBinding.tabLayout.tabCount) { index ->
            val tv = viewBinding.tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(
                R.id.orderStatusTv
            ) ?: return@repeat
            tv.typeface = if (index == selectedPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun onBalanceChanged(needRefresh: Boolean) {
        viewModel.refreshPointsBalance()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object {
        private const val EXTRA_INITIAL_TAB = "extra_initial_tab"
        private const val EXTRA_AVAILABLE_POINTS = "extra_available_points"

        /**
         * A null availablePoints leaves the balance extra out, and initialTab is clamped to 0..1
         * before it is stored.
         */
        fun start(
            context: Context, availablePoints: Int? = null, initialTab: Int = 0
        ) {
            val intent = Intent(context, PointOrderActivity::class.java)
            availablePoints?.let { intent.putExtra(EXTRA_AVAILABLE_POINTS, it) }
            val tab = initialTab.coerceIn(0, 1)
            intent.putExtra(EXTRA_INITIAL_TAB, tab)
            context.startActivity(intent)
        }
    }
}
