/*
 * Shows a tabbed pager of customer service categories taken from the ViewModel's dictionary list,
 * plus a call button and a back button. When the list LiveData emits, initView rebuilds the tab
 * titles from each item's value. It then builds a FragmentAdapter that makes one
 * CustomerServiceFragment per item, with that item's id and title as arguments, and binds the
 * TabLayout to the ViewPager. A tab listener scales the selected tab to 1.1 and restores
 * unselected ones to 1.0. Other screens open it through start.
 */
package tie.battery.qi.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.qi.databinding.FragmentServiceLayoutBinding
import tie.battery.qi.service.fragment.CustomerServiceFragment

class CustomerServiceActivity : BaseActivity<ViewModel, FragmentServiceLayoutBinding>() {

    override var mActivityTag: String = "CustomerServiceActivity"

    /**
     * The same list instance is handed to the adapter, so its page count and titles follow
     * whatever this list holds.
     */
    private val tabTitles: MutableList<String> = mutableListOf()

    companion object {
        // A null context makes the safe call skip, so nothing is launched.
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }

    override fun initView() {
        val data = viewModel.dictResponsePageResultListItemData
        // Clearing first keeps repeat emissions from stacking titles: a list of three items yields
        // three titles and three pages, with title i taken from item i's value.
        val function: (List<DictResponsePageResultItemData>) -> Unit = { items ->
            tabTitles.clear()
            items.forEach { item ->
                tabTitles.add(item.value)
            }

            val fragmentAdapter: FragmentAdapter =
                FragmentAdapter(
                    supportFragmentManager,
                    tabTitles,
                    items as MutableList<DictResponsePageResultItemData>
                )
            viewBinding.viewPager.setAdapter(fragmentAdapter)
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting keeps the enlarged scale, so tapping the current tab again leaves it
                // at 1.1.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.1f
                    tab.view.scaleY = 1.1f
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.1f
                    tab.view.scaleY = 1.1f
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.0f
                    tab.view.scaleY = 1.0f
                }
            })
        }
        // With the activity as owner, the lambda runs only while the activity is at least started,
        // and it is removed when the activity is destroyed.
        data.observe(this, function)
    }


    /**
     * 初始化视图
     */
    override fun initPageData(savedInstanceState: Bundle?) {
        val activity = this
        viewBinding.callPhoneTv.setOnClickListener {
            ActionCallUtil.goService(activity)
        }
        viewBinding.titleBackBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化数据
     */
    override fun onPageStateDone() {
    }

    override fun createViewBinding(): FragmentServiceLayoutBinding {
        return FragmentServiceLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    /**
     * getCount and getPageTitle read tabList while getItem reads dictResponseItemData, so both
     * lists must have the same length and order, as the shared items list gives them in initView.
     */
    internal class FragmentAdapter(
        fm: FragmentManager?,
        val tabList: List<String>,
        var dictResponseItemData: List<DictResponsePageResultItemData>
    ) :
        FragmentPagerAdapter(fm!!) {
        /**
         * FragmentPagerAdapter calls this only for a position it has no fragment for yet; for i =
         * 1 the page gets items[1].id under "id" and items[1].value under "title".
         */
        override fun getItem(i: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt( "id", dictResponseItemData[i].id)
            bundle.putString("title", dictResponseItemData[i].value)
            val fragment: Fragment = CustomerServiceFragment()
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return tabList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position]
        }
    }
}
