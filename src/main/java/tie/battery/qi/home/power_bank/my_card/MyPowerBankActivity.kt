/*
 * Hosts the member's deduction cards as three tabs over a ViewPager2, each a MyPowerBankFragment
 * built with its status number. TabLayoutMediator names each tab by position from the same tabs
 * list the adapter reads, so label and status stay paired. Lists, actions and loading all live in
 * the fragments. The activity only sets the title and the back button.
 */
package tie.battery.qi.home.power_bank.my_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityMyPowerBankBinding
import tie.battery.qi.home.power_bank.my_card.fragment.MyPowerBankFragment
import tie.battery.qi.home.power_bank.my_card.fragment.ViewModel

/**
 * The member's power-bank deduction cards, one tab per card status: waiting for activation, in
 * use, and refunded or expired.
 */
class MyPowerBankActivity : BaseActivity<ViewModel, ActivityMyPowerBankBinding>() {

    override var mActivityTag: String = "MyPowerBankActivity"

    /** Tab label and the card status its list asks for. */
    private val tabs = listOf("待激活" to 1, "使用中" to 2, "已失效" to 3)

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyPowerBankActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityMyPowerBankBinding = ActivityMyPowerBankBinding.inflate(layoutInflater)

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "我的抵扣卡"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // Pages follow the order of tabs: position 0 asks for status 1, position 1 for status 2,
        // and position 2 for status 3.
        viewBinding.viewPager.adapter = PagerAdapter(this, tabs.map { it.second })
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = tabs[position].first
        }.attach()
    }

    override fun initView() {
    }

    override fun onPageStateDone() {
    }

    private class PagerAdapter(fa: FragmentActivity, private val statuses: List<Int>) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = statuses.size

        /**
         * newInstance keeps the status in the fragment's arguments, so a page restored by
         * FragmentStateAdapter asks for the same status.
         */
        override fun createFragment(position: Int): Fragment = MyPowerBankFragment.newInstance(statuses[position])
    }
}
