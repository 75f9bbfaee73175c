/*
 * Searches the city's merchants and products by a typed name and shows them on two tabs: merchants
 * in a one-column list and products in a two-column grid. Pressing search on the keyboard clears
 * both lists and fires both requests with the trimmed text. Each result LiveData has its own
 * observer. When MallFragment.getLocation gives a position, the results are reordered by
 * DistanceSortUtil.newSort and the sorted copy is submitted. Without a position they are shown in
 * the order they arrived. Tapping a row opens the merchant detail page or the product detail page.
 */
package tie.battery.qi.mall.mall_search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.bean.response.ShopProductListItemBeam
import tie.battery.library_common.utils.Call
import tie.battery.library_common.utils.DistanceSortUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.qi.databinding.ActivityMallSearchLayoutBinding
import tie.battery.qi.mall.MallFragment
import tie.battery.qi.mall.RvAdapter
import tie.battery.qi.mall.ViewModel
import tie.battery.qi.mall.commodity_detail.CommodityDetailActivity
import tie.battery.qi.mall.mall_detail.MallDetailActivity

/**
 * 商城搜索：按名称搜索本城市的商户（`shopMerchant/page`）与商品（`shopProduct/list`），两个标签页各一个列表。
 * Both lists ask for their first page; the paging state of the ViewModel is shared between them.
 */
class MallSearchActivity : BaseActivity<ViewModel, ActivityMallSearchLayoutBinding>() {

    companion object {
        const val CITY_CODE = "city_code"

        /**
         * cityCode may be null; it is passed on unchanged to both searches.
         */
        fun start(context: Context?, cityCode: String?) {
            val intent = Intent(context, MallSearchActivity::class.java)
            intent.putExtra(CITY_CODE, cityCode)
            context?.startActivity(intent)
        }
    }

    override var mActivityTag: String = "MallSearchActivity"

    private var cityCode: String? = null
    /**
     * The order must match the page list given to ListPagerAdapter: merchants first, then
     * products.
     */
    private val tabs = listOf("商户", "商品")
    private lateinit var merchantAdapter: SearchMallAdapter
    private lateinit var productAdapter: RvAdapter
    private val token: String
        get() = MMkvUtil.decodeString("token_info").toString()

    override fun createViewBinding(): ActivityMallSearchLayoutBinding {
        return ActivityMallSearchLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        cityCode = intent.getStringExtra(CITY_CODE)
        viewBinding.titleLayout.titleTv.text = "搜索"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }

        merchantAdapter = SearchMallAdapter(token)
        merchantAdapter.setOnItemClickListener { adapter, _, position ->
            MallDetailActivity.start(this, adapter.getItem(position) as ShopMerchantResponseItemBean)
        }
        productAdapter = RvAdapter(token)
        productAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ShopProductListItemBeam
            CommodityDetailActivity.start(this, item.id.toString())
        }
        // Both lists are built in code, and the pager adapter holds on to them, so the same views
        // are reused whenever a tab is shown again.
        val merchantList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@MallSearchActivity)
            adapter = merchantAdapter
        }
        val productList = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@MallSearchActivity, 2)
            adapter = productAdapter
        }
        viewBinding.viewPager.adapter = ListPagerAdapter(tabs, listOf(merchantList, productList))
        // setupWithViewPager takes the tab labels from getPageTitle, that is, from tabs.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        viewBinding.searchEd.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
                true
            } else {
                false
            }
        }
    }

    override fun initView() {
        viewModel.shopMerchantResponseItemBean.observe(this) { data ->
            val location = MallFragment.getLocation()
            if (location == null) {
                merchantAdapter.submitList(data)
            } else {
                // The third argument is true for merchants and false for products. The sorted list
                // arrives through the callback, not as a return value.
                DistanceSortUtil.newSort(data.toMutableList(), location, true,
                    object : Call<ShopMerchantResponseItemBean> {
                        override fun getData(t: List<ShopMerchantResponseItemBean>) {
                            merchantAdapter.submitList(t)
                        }
                    })
            }
        }
        viewModel.shopProductListItemBeam.observe(this) { data ->
            val location = MallFragment.getLocation()
            if (location == null) {
                productAdapter.submitList(data)
            } else {
                DistanceSortUtil.newSort(data.toMutableList(), location, false,
                    object : Call<ShopProductListItemBeam> {
                        override fun getData(t: List<ShopProductListItemBeam>) {
                            productAdapter.submitList(t)
                        }
                    })
            }
        }
    }

    /** An empty answer posts nothing, so both lists are cleared before they are asked again. */
    private fun search() {
        val name = viewBinding.searchEd.text.toString().trim()
        merchantAdapter.submitList(listOf())
        productAdapter.submitList(listOf())
        // Both requests share this one pageNum. No later pages are requested from this screen.
        viewModel.pageNum = 1
        viewModel.fetchShopMerchantPage(cityCode, name)
        viewModel.fetchShopProductList(cityCode, name, "", "", "")
    }

    /** The two result lists as the pages of the tabs. */
    private class ListPagerAdapter(
        private val titles: List<String>,
        private val pages: List<View>
    ) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        /**
         * Each page object is the view itself, so a view matches only the exact instance that
         * instantiateItem returned.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The cached view is attached again each time the pager needs this page after
            // destroyItem removed it.
            container.addView(pages[position])
            return pages[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
