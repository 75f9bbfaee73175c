/*
 * Shows the battery model picker as one tab per parent group. start packs the city code,
 * verification status and large type id into the intent, and initPageData reads them back into
 * fields before asking the view model for the city's parent groups. The observer registered in
 * initView turns each result into tab titles and a new FragmentAdapter, and the adapter gives
 * every page a SelBatteryTypeFragment. Each fragment gets its group id plus the same city, status
 * and large type id. The fields must hold the intent values before a result arrives, because the
 * adapter copies them when it is built.
 */
package tie.battery.qi.sle_service.evnero

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.ParentGroup
import tie.battery.library_common.utils.ActivityManager
import tie.battery.qi.databinding.ActivitySelBatteryTypeBinding
import tie.battery.qi.sle_service.evnero.fragment.SelBatteryTypeFragment

/**
 * 选择电池型号（购买套餐）：每个电池大类分组一个标签页，页内由 SelBatteryTypeFragment 列出型号。
 */
class SelBatteryTypeActivity : BaseActivity<ViewModel, ActivitySelBatteryTypeBinding>() {

    override var mActivityTag: String = "SelBatteryTypeActivity"

    companion object {
        /**
         * CITY_CODE and IS_AUTH serve as intent extra keys here and as argument keys in
         * FragmentAdapter.getItem, so renaming one also changes the keys the page fragments are
         * given.
         */
        const val CITY_NAME = "city_name"
        const val CITY_CODE = "city_code"
        const val IS_AUTH = "isAuth"

        /**
         * @param cityName 当前城市名称
         * @param cityCode 当前城市编码
         * @param isAuth 是否认证
         * @param largeTypeId 大类型ID，为 0 时不直接进入套餐页
         */
        fun start(context: Context?, cityName: String, cityCode: String, isAuth: Int?, largeTypeId: Int) {
            val intent = Intent(context, SelBatteryTypeActivity::class.java)
            intent.putExtra(CITY_NAME, cityName)
            intent.putExtra(CITY_CODE, cityCode)
            // A null verification status is sent as 0, the same value initPageData falls back to
            // when the extra is absent.
            intent.putExtra(IS_AUTH, isAuth ?: 0)
            intent.putExtra(SelBatteryTypeFragment.LARGE_TYPE_ID, largeTypeId)
            // With a null context no intent is started and the call does nothing.
            context?.startActivity(intent)
        }
    }

    /**
     * Defaults stand until initPageData copies the extras in; FragmentAdapter takes these values
     * at the moment a group list arrives.
     */
    private var cityCode: String = ""
    private var isAuth: Int = 0
    private var largeTypeId: Int = 0

    /** 标签标题，与分组一一对应 */
    private val tabTitles: MutableList<String> = mutableListOf()

    override fun createViewBinding(): ActivitySelBatteryTypeBinding {
        return ActivitySelBatteryTypeBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        ActivityManager.getScreenManager().pushActivity(this)
        viewBinding.titleLayout.titleTv.text = "选择电池型号"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // A missing city code becomes an empty string, which is still passed to the load and to
        // every page.
        cityCode = intent.getStringExtra(CITY_CODE) ?: ""
        isAuth = intent.getIntExtra(IS_AUTH, 0)
        // The same large type id is later handed to every tab's fragment, not only to the matching
        // group's.
        largeTypeId = intent.getIntExtra(SelBatteryTypeFragment.LARGE_TYPE_ID, 0)
        showLoadingProgress()
        viewModel.loadLargeTypeParentList(cityCode)
    }

    override fun initView() {
        // Runs on every emission: titles are cleared and refilled in the response's group order,
        // and a fresh adapter replaces the old one. A null parentName shows as the text "null"
        // because toString is called on the nullable value.
        viewModel.largeTypeParentList.observe(this) { bean ->
            val groups = bean.parentGroups
            tabTitles.clear()
            groups.forEach { group ->
                tabTitles.add(group.parentName.toString())
            }
            // Titles and groups stay aligned by index because both come from the same groups list
            // in one pass.
            viewBinding.viewPager.adapter =
                FragmentAdapter(supportFragmentManager, tabTitles, groups, cityCode, isAuth, largeTypeId)
            // The tabs are rebuilt from the adapter, taking their text from getPageTitle.
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
            // The selected tab's view is enlarged to 110% and set back to 100% when another is
            // picked; reselecting keeps it enlarged.
            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.1f
                    tab.view.scaleY = 1.1f
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.0f
                    tab.view.scaleY = 1.0f
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.view.scaleX = 1.1f
                    tab.view.scaleY = 1.1f
                }
            })
        }
    }

    /**
     * One SelBatteryTypeFragment per parent group; each page gets the group id under ID plus the
     * city, the verification status and the large type to open directly.
     */
    internal class FragmentAdapter(
        fm: FragmentManager,
        val tabList: List<String>,
        val groups: List<ParentGroup>,
        val cityCode: String,
        val isAuth: Int,
        val largeTypeId: Int
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * FragmentPagerAdapter calls this only when a page's fragment is not already in the
         * FragmentManager, so each page's arguments are fixed when it is first created. A group
         * without a parentId is sent as 0.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt(SelBatteryTypeFragment.ID, groups[position].parentId ?: 0)
            bundle.putString(CITY_CODE, cityCode)
            bundle.putInt(IS_AUTH, isAuth)
            bundle.putInt(SelBatteryTypeFragment.LARGE_TYPE_ID, largeTypeId)
            val fragment = SelBatteryTypeFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The count comes from the titles, so tabList and groups must be the same length or
         * getItem reads past the end of groups. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
         * the visible page's fragment is resumed.
         */
        override fun getCount(): Int = tabList.size

        override fun getPageTitle(position: Int): CharSequence = tabList[position]
    }
}
