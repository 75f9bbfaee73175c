/*
 * Embeds the same customer service tab pager as a fragment, with the back button hidden. When the
 * ViewModel's dictionary list emits, initView refills the tab titles and builds a FragmentAdapter
 * on the child fragment manager, so each CustomerServiceFragment page is nested inside this
 * fragment. It then links the TabLayout to the ViewPager. Selected tabs are scaled to 1.1 and
 * unselected ones back to 1.0. The call button hands the required context to
 * ActionCallUtil.goService.
 */
package tie.battery.qi.service

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.qi.databinding.FragmentServiceLayoutBinding
import tie.battery.qi.service.fragment.CustomerServiceFragment

class ServiceFragment : BaseFragment<ViewModel, FragmentServiceLayoutBinding>() {

    /**
     * Shared with the adapter by reference, so clearing and refilling it changes the titles and
     * count the adapter reports.
     */
    private val tabTitles: MutableList<String> = mutableListOf()
    private var fragmentManager: FragmentManager? = null

    private val fragmentTag: String = "ServiceFragment"

    override fun getPageName(): String = fragmentTag


    //数据观察者
    override fun initView() {
        val data = viewModel.dictResponsePageResultListItemData
        // Titles are cleared before refilling, so each emission's titles match its items one to
        // one, in order.
        val function: (List<DictResponsePageResultItemData>) -> Unit = { items ->
            tabTitles.clear()
            items.forEach { item ->
                tabTitles.add(item.value)
            }
            val fragmentAdapter: FragmentAdapter =
                FragmentAdapter(
                    childFragmentManager,
                    tabTitles,
                    items as MutableList<DictResponsePageResultItemData>
                )
            viewBinding.viewPager.setAdapter(fragmentAdapter)
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselection keeps the enlarged scale, so tapping the current tab again leaves it
                // at 1.1.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.1f
                    tab.view.scaleY = 1.1f
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.1f
                    tab.view.scaleY = 1.1f
                }

                // Only the tab losing selection shrinks back to 1.0, so exactly the selected tab
                // stays enlarged.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.0f
                    tab.view.scaleY = 1.0f
                }
            })
        }
        // Observes with the fragment view's lifecycle.
        data.observe(viewLifecycleOwner, function)
    }

    /**
     * 初始化视图
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initParams(savedInstanceState: Bundle?) {
        // The back button is hidden here, unlike in CustomerServiceActivity, where it finishes the
        // screen.
        viewBinding.titleBackBtn.visibility = View.GONE
        fragmentManager = getFragmentManager()
        viewBinding.callPhoneTv.setOnClickListener {
            // requireContext throws if the fragment is not attached when the click happens.
            ActionCallUtil.goService(requireContext())
        }
    }

    /**
     * 初始化数据
     */
    override fun onLoadComplete() {
    }

    override fun createViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentServiceLayoutBinding {
        // The inflater and container arguments are not used; the binding is inflated from the
        // fragment's layoutInflater without a parent.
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
        fragmentManager: FragmentManager?,
        val tabList: List<String>,
        var dictResponseItemData: List<DictResponsePageResultItemData>
    ) : FragmentPagerAdapter(fragmentManager!!) {

        /**
         * Each call builds a new page whose arguments carry item i's id and value; for i = 0 they
         * come from the first dictionary item.
         */
        override fun getItem(i: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("id", dictResponseItemData[i].id)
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
