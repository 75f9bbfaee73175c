/*
 * Mall tab: an activity banner, a recommended-merchant banner and a two-column product grid
 * filtered by type, merchant and ranking. The host first hands over a location fix and a city
 * through setLocationListener and updateLocation; once the city code and the view both exist,
 * loadMallData requests both banners and page 1 of products. Observers set up in initView bind the
 * results, and product pages go through showProductPage, which sorts by distance and counts the
 * view model's pageNum up. The filter dialogs and the refresh gesture reset pageNum to 1, and the
 * trailing load row requests the later pages.
 */
package tie.battery.qi.mall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDLocation
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnPageChangeListener
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.bean.response.ShopProductListItemBeam
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.BottomIndicatorHelper
import tie.battery.library_common.customview.CabinetListScreenDialog
import tie.battery.library_common.utils.Call
import tie.battery.library_common.utils.DistanceSortUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.R
import tie.battery.qi.databinding.FragmentMallLayoutBinding
import tie.battery.qi.mall.commodity_detail.CommodityDetailActivity
import tie.battery.qi.mall.mall_detail.MallDetailActivity
import tie.battery.qi.mall.mall_search.MallSearchActivity
import tie.battery.qi.map.MapFragment
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter

/**
 * 商城（主页第三个标签）：活动轮播、推荐商户、按类型 / 商户 / 排序筛选的商品列表。
 * The host hands over the location; the lists load once the city code is known.
 */
class MallFragment : BaseFragment<ViewModel, FragmentMallLayoutBinding>(), View.OnClickListener {

    companion object {
        /** 最近一次定位，商品详情据此计算距离 */
        private var mLocation: BDLocation? = null

        /**
         * The fix lives in the companion object, so other screens read it without an instance; it
         * stays null until setLocationListener runs.
         */
        fun getLocation(): BDLocation? = mLocation

        /**
         * Shows one page of products, sorted by distance from the latest fix when there is one: the
         * first page replaces the list, later ones are appended, and the load-more row ends once
         * the view model's total is in. The page number then counts up for the next load.
         */
        fun showProductPage(data: List<ShopProductListItemBeam>, viewModel: BaseViewModel, adapter: RvAdapter,
                            helper: QuickAdapterHelper) {
            // Read before pageNum is counted up at the end, so the show step still knows whether
            // this was page 1 even when the sort reports back after the increment.
            val firstPage = viewModel.pageNum == 1
            val show = { list: List<ShopProductListItemBeam> ->
                if (firstPage) adapter.submitList(list) else adapter.addAll(list)
                helper.trailingLoadState = LoadState.NotLoading(adapter.items.size >= viewModel.total)
            }
            val location = mLocation
            if (location == null) {
                show(data)
            } else {
                // A copy of the page is sorted; the callback then shows the sorted list instead of
                // the raw one.
                DistanceSortUtil.newSort(data.toMutableList(), location, false,
                    object : Call<ShopProductListItemBeam> {
                        override fun getData(t: List<ShopProductListItemBeam>) {
                            show(t)
                        }
                    })
            }
            // The count-up happens whether or not the sort callback has already run, e.g. page 1
            // becomes 2 so the next onLoad fetches page 2.
            viewModel.pageNum += 1
        }
    }

    private val tag: String = "MallFragment"
    /**
     * Told when the reload icon is tapped, before this fragment reloads its own lists.
     */
    private var reloadCallBack: MapFragment.ReloadCallBack? = null
    /**
     * True from initView until onDestroyView; updateLocation uses it to decide whether it may
     * touch the views or should only store the city.
     */
    private var viewCreated = false

    /**
     * Stays null until updateLocation; while it is null, loadMallData returns without requesting
     * anything.
     */
    private var cityCode: String? = null
    private var cityName: String? = null
    private var address: String? = null

    private var productAdapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    /**
     * Read from storage on each access: the product adapter takes its value once in initParams,
     * while each banner bind reads it again.
     */
    private val token: String
        get() = MMkvUtil.decodeString("token_info").toString()

    // 筛选条件：商品类型、商户、综合排序
    private var selType = ""
    /**
     * An empty string means no filter; findKey and the merchant lookup fall back to it when the
     * leading "all" entry is picked.
     */
    private var selMerchantId = ""
    private var selRanking = ""
    /**
     * The latest merchant list in server order; the merchant filter shows its names and maps a
     * picked name back to an id.
     */
    private var merchants: List<ShopMerchantResponseItemBean> = listOf()

    override fun getPageName(): String = tag

    override fun getLoadTargetView(): View? = null

    /**
     * Loads end here on an empty first page or a failure: the spinner stops, an empty first page
     * clears the list, and a later page that failed offers its retry.
     */
    override fun onLoadComplete() {
        viewBinding.refreshLayout.isRefreshing = false
        // An empty or failed first page clears the grid. A failed later page keeps its rows, and
        // because pageNum was not counted up, onFailRetry asks for that same page again.
        if (viewModel.pageNum == 1) {
            productAdapter?.submitList(listOf())
        } else {
            helper.trailingLoadState = LoadState.Error(Throwable())
        }
    }

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentMallLayoutBinding {
        // The binding is inflated from the fragment's own inflater, without the container.
        return FragmentMallLayoutBinding.inflate(layoutInflater)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        viewBinding.reloadImg.setOnClickListener(this)
        viewBinding.searchImg.setOnClickListener(this)
        viewBinding.allGoodsBtn.setOnClickListener(this)
        viewBinding.allMerchantsBtn.setOnClickListener(this)
        viewBinding.comprehensiveRankingBtn.setOnClickListener(this)
        // Pull-to-refresh reloads both banners as well as page 1 of the products.
        viewBinding.refreshLayout.setOnRefreshListener { loadMallData() }

        productAdapter = RvAdapter(token)
        productAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ShopProductListItemBeam
            CommodityDetailActivity.start(context, item.id.toString())
        }
        // The recycler gets the helper's adapter rather than productAdapter itself; that wrapper
        // is what adds the trailing load row.
        helper = QuickAdapterHelper.Builder(productAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    loadProducts()
                }

                override fun isAllowLoading(): Boolean {
                    // While page 1 is being fetched (reloadProducts sets the spinner), the
                    // trailing row does not request a later page.
                    return !viewBinding.refreshLayout.isRefreshing
                }

                override fun onLoad() {
                    loadProducts()
                }
            }).build()
        viewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerView.adapter = helper.adapter
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Set before the replay below, so an updateLocation call from now on refreshes the views
        // directly.
        viewCreated = true
        // 活动轮播
        viewModel.activityNewUserList.observe(viewLifecycleOwner) { bindActivityBanner(it) }
        // 推荐商户，也是商户筛选的列表
        viewModel.shopMerchantEnabled.observe(viewLifecycleOwner) {
            merchants = it.merchants
            bindMerchantBanner(it.merchants)
        }
        // 商品列表
        viewModel.shopProductListItemBeam.observe(viewLifecycleOwner) { data ->
            viewBinding.refreshLayout.isRefreshing = false
            showProductPage(data, viewModel, productAdapter!!, helper)
        }
        // Replays what the host handed over before the view existed.
        if (cityCode != null) {
            // The street address is preferred; the city name is shown when the address is null.
            viewBinding.locationTv.text = address ?: cityName
            loadMallData()
        }
    }

    private fun bindActivityBanner(activityResponseBean: ActivityResponseBean) {
        val pages = arrayListOf<BannerDataBean>()
        // Every banner image url is this prefix plus the photo name, with a fresh random request
        // number and the current token in the query.
        val baseUrl =
            "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$token&photo="
        activityResponseBean.inviteList.forEach {
            // Entries without a photo are skipped; if none remain, the whole banner block is
            // hidden and no adapter is set.
            if (!it.photo.isNullOrEmpty()) {
                pages += BannerDataBean(it.id, baseUrl + it.photo)
            }
        }
        if (pages.isEmpty()) {
            viewBinding.activityBannerLayout.visibility = View.GONE
            return
        }
        viewBinding.activityBannerLayout.visibility = View.VISIBLE
        val indicatorHelper = BottomIndicatorHelper(requireContext(), viewBinding.indicatorContainer, viewBinding.activityBanner)
        viewBinding.activityBanner.setAdapter(
            ActivityBannerAdapter(pages, requireContext(), object : ImageAdapter.TouchCallback {
                override fun call(isOut: Boolean) {
                    // The refresh gesture is held while a banner is touched.
                    viewBinding.refreshLayout.isEnabled = isOut
                }
            })
        ).addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    indicatorHelper.updateIndicator(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // The indicator is sized to the pages kept after the photo filter, not to the full invite
        // list.
        indicatorHelper.setupIndicator(pages.size)
    }

    @SuppressLint("SetTextI18n")
    private fun bindMerchantBanner(list: List<ShopMerchantResponseItemBean>) {
        // A city without merchants shows the "stay tuned" hint instead of the mall.
        if (list.isEmpty()) {
            viewBinding.banner.visibility = View.GONE
            viewBinding.viewPagerIndexTv.visibility = View.GONE
            viewBinding.stayTunedTv.visibility = View.VISIBLE
            return
        }
        viewBinding.stayTunedTv.visibility = View.GONE
        viewBinding.banner.visibility = View.VISIBLE
        viewBinding.viewPagerIndexTv.visibility = View.VISIBLE
        // Shared by the sorted and unsorted paths; the counter starts at 1 of the list size.
        val show: (List<ShopMerchantResponseItemBean>) -> Unit = { sorted ->
            viewBinding.viewPagerIndexTv.text = "1/" + sorted.size
            viewBinding.banner.setAdapter(RecommendedMerchantBannerAdapter(token, sorted))
                .addBannerLifecycleObserver(viewLifecycleOwner)
                .setOnBannerListener { data: Any?, _: Int -> MallDetailActivity.start(context, data as ShopMerchantResponseItemBean) }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // For example, position 0 of a 4-merchant list shows "1/4".
                        viewBinding.viewPagerIndexTv.text = (position + 1).toString() + "/" + sorted.size
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
        }
        val location = mLocation
        if (location == null) {
            show(list)
        } else {
            // Only the banner shows the sorted copy; the merchants field keeps server order for
            // the filter dialog.
            DistanceSortUtil.newSort(list.toMutableList(), location, true,
                object : Call<ShopMerchantResponseItemBean> {
                    override fun getData(t: List<ShopMerchantResponseItemBean>) {
                        show(t)
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reloadImg -> {
                // Spins the icon, notifies the host, then reloads both banners and page 1 for the
                // city already stored.
                rotateView(viewBinding.reloadImg)
                reloadCallBack?.onReloadRequested()
                loadMallData()
            }

            // The search screen gets the current city code, which is null before the first
            // updateLocation.
            R.id.search_img -> MallSearchActivity.start(context, cityCode)

            R.id.all_goods_btn -> {
                val types = viewModel.productTypeDictList.value.orEmpty()
                // The "all" label comes first and matches no dictionary value, so picking it turns
                // the type filter off.
                showScreenDialog(viewBinding.allGoodsBtn, listOf("全部商品") + types.map { it.value }) { data ->
                    viewBinding.allGoodsBtn.text = data
                    selType = findKey(types, data)
                }
            }

            R.id.all_merchants_btn -> {
                showScreenDialog(viewBinding.allMerchantsBtn, listOf("全部商户") + merchants.map { it.name.toString() }) { data ->
                    viewBinding.allMerchantsBtn.text = data
                    // Merchants are matched by name, so with duplicate names the first one wins;
                    // the "all" label matches none and clears the filter.
                    selMerchantId = merchants.firstOrNull { it.name == data }?.id?.toString() ?: ""
                }
            }

            R.id.comprehensive_ranking_btn -> {
                val rankings = viewModel.categoryListOrderDictList.value.orEmpty()
                showScreenDialog(viewBinding.comprehensiveRankingBtn, listOf("综合排序") + rankings.map { it.value }) { data ->
                    viewBinding.comprehensiveRankingBtn.text = data
                    selRanking = findKey(rankings, data)
                }
            }
        }
    }

    /** The dictionary key of the picked label; the leading "all" entry has none. */
    private fun findKey(list: List<DictResponsePageResultItemData>, value: String): String {
        // Returns the key of the first entry whose value equals the label, or an empty string when
        // there is none.
        return list.firstOrNull { it.value == value }?.key ?: ""
    }

    private fun showScreenDialog(targetView: View, items: List<String>, onSelected: (String) -> Unit) {
        XPopup.Builder(requireContext())
            .atView(targetView)
            .asCustom(CabinetListScreenDialog(requireContext(), items, object : CabinetListScreenDialog.CallBack {
                override fun call(type: String) {
                    onSelected(type)
                    // The filter is stored before the reload, so page 1 is requested with the new
                    // choice.
                    reloadProducts()
                }
            }))
            .show()
    }

    /**
     * Nothing loads before the city code is known.
     */
    private fun loadMallData() {
        val code = cityCode ?: return
        viewModel.fetchActivityNewUserList(code)
        viewModel.fetchShopMerchantEnabled(code)
        // Products go through reloadProducts, so a location change always restarts at page 1 with
        // the current filters.
        reloadProducts()
    }

    private fun reloadProducts() {
        // The page number and the trailing state are reset before the request, so the observer
        // treats the answer as page 1 and replaces the list.
        viewModel.pageNum = 1
        helper.trailingLoadState = LoadState.None
        viewBinding.refreshLayout.isRefreshing = true
        loadProducts()
    }

    private fun loadProducts() {
        // Requests page viewModel.pageNum for the stored city with the three filters.
        viewModel.fetchShopProductList(cityCode, "", selType, selMerchantId, selRanking)
    }

    private fun rotateView(view: View) {
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One half-second turn; fillAfter holds the end angle, which looks the same as the start
        // after a full 360 degrees.
        animation.duration = 500
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * Keeps the latest fix for distance sorting here and on the product details.
     */
    fun setLocationListener(location: BDLocation) {
        // Stored in the companion, so the fix outlives this fragment's view and is seen by
        // getLocation callers and every later product sort.
        mLocation = location
    }

    /**
     * The city and address of the latest fix; the mall lists load for this city.
     */
    fun updateLocation(cityAdCode: String?, cityName: String?, address: String?) {
        this.cityCode = cityAdCode
        this.cityName = cityName
        this.address = address
        // Before the view exists the values are only stored; initView replays them once it runs.
        if (viewCreated) {
            viewBinding.locationTv.text = address ?: cityName
            loadMallData()
        }
    }

    fun setReload(reloadCallBack: MapFragment.ReloadCallBack) {
        this.reloadCallBack = reloadCallBack
    }

    override fun onDestroyView() {
        // Cleared first so an updateLocation call between views only stores the city; the next
        // initView replays it.
        viewCreated = false
        super.onDestroyView()
    }
}
