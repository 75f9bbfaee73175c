/*
 * Opens one merchant's page from a merchant passed as JSON in the intent, shows that merchant's
 * photo as a banner, and lists the merchant's products in a two-column grid under a header row.
 * The header's two buttons open popup menus built from the ViewModel's product-type and ranking
 * dictionaries. A pick stores the matching dictionary key in selType or selRanking and reloads
 * from page 1. Paging is driven by the trailing load-more row of the QuickAdapterHelper: its
 * onLoad and onFailRetry call loadProducts with the current filters. Each product list the
 * ViewModel posts is handed to MallFragment.showProductPage together with the same adapter and
 * helper.
 */
package tie.battery.qi.mall.mall_detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import listener.ViewClick
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.request.BannerDataBean
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.bean.response.ShopProductListItemBeam
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.CabinetListScreenDialog
import tie.battery.library_common.utils.AppImageLoader
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityMallDetailLayoutBinding
import tie.battery.qi.mall.MallFragment
import tie.battery.qi.mall.RvAdapter
import tie.battery.qi.mall.commodity_detail.CommodityDetailActivity
import tie.battery.qi.map.cabinet_list.cabinet_info.ImageAdapter

/**
 * 商户详情：商户照片轮播、商户信息头部（全部商品 / 综合排序、导航、拨打电话）与该商户的商品列表。
 * The merchant comes as JSON in the intent (its bean carries no parcel of its own fields).
 */
class MallDetailActivity : BaseActivity<ViewModel, ActivityMallDetailLayoutBinding>() {

    companion object {
        const val MERCHANT = "merchant"

        /**
         * Gson serializes the merchant so that initPageData can rebuild it on the other side; with
         * a null context nothing is started.
         */
        fun start(context: Context?, merchant: ShopMerchantResponseItemBean) {
            val intent = Intent(context, MallDetailActivity::class.java)
            intent.putExtra(MERCHANT, Gson().toJson(merchant))
            context?.startActivity(intent)
        }
    }

    override var mActivityTag: String = "MallDetailActivity"

    private lateinit var merchant: ShopMerchantResponseItemBean
    private var productAdapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    /**
     * The token is read again from MMKV on every access, so each use sees whatever token is stored
     * at that moment.
     */
    private val token: String
        get() = MMkvUtil.decodeString("token_info").toString()

    // 筛选条件：商品类型、综合排序
    private var selType = ""
    private var selRanking = ""

    override fun createViewBinding(): ActivityMallDetailLayoutBinding {
        return ActivityMallDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        // This must run first: the header, the banner and every product request read the lateinit
        // merchant.
        merchant = Gson().fromJson(intent.getStringExtra(MERCHANT), ShopMerchantResponseItemBean::class.java)
        viewBinding.backView.setOnClickListener { finish() }

        // One callback serves both header buttons. The all-goods button picks a product type, and
        // any other TextView picks the ranking.
        val headerAdapter = HeaderAdapter(this, merchant, object : ViewClick<TextView> {
            override fun call(view: TextView) {
                if (view.id == R.id.allGoodsBtn) {
                    val types = viewModel.productTypeDictList.value.orEmpty()
                    // The menu puts the "all" label in front of the dictionary values. Picking
                    // that label matches no entry, so findKey clears the filter.
                    showScreenDialog(view, listOf("全部商品") + types.map { it.value }) { data ->
                        view.text = data
                        selType = findKey(types, data)
                    }
                } else {
                    val rankings = viewModel.categoryListOrderDictList.value.orEmpty()
                    showScreenDialog(view, listOf("综合排序") + rankings.map { it.value }) { data ->
                        view.text = data
                        selRanking = findKey(rankings, data)
                    }
                }
            }
        })
        productAdapter = RvAdapter(token)
        productAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ShopProductListItemBeam
            CommodityDetailActivity.start(this, item.id.toString())
        }
        // loadProducts never changes pageNum; only reloadProducts resets it, to 1.
        helper = QuickAdapterHelper.Builder(productAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    loadProducts()
                }

                override fun onLoad() {
                    loadProducts()
                }
            }).build()
        // The header is added before the product adapter, so it always sits at position 0.
        helper.addBeforeAdapter(headerAdapter)
        // The header and the load-more row span both columns.
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Example with 5 products: position 0 is the header (span 2), positions 1 to 5 are
                // products (span 1 each), and position 6 is the load-more row, which is past
                // items.size and so spans 2.
                return if (position == 0 || position > (productAdapter?.items?.size ?: 0)) 2 else 1
            }
        }
        viewBinding.rvLayout.layoutManager = layoutManager
        viewBinding.rvLayout.adapter = helper.adapter
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bindBanner()
        viewModel.shopProductListItemBeam.observe(this) { data ->
            MallFragment.showProductPage(data, viewModel, productAdapter!!, helper)
        }
        // The first request goes out only after the observer is registered, so its answer is not
        // missed.
        reloadProducts()
    }

    @SuppressLint("SetTextI18n")
    private fun bindBanner() {
        val pages = arrayListOf<BannerDataBean>()
        // Only photo1 is read, so the banner has at most one page.
        val photo = merchant.photo1
        if (!photo.isNullOrEmpty()) {
            pages += BannerDataBean(
                "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$token&photo=$photo"
            )
        }
        // With no photo the banner gets no adapter and the index text keeps its layout value.
        if (pages.isEmpty()) return
        viewBinding.viewPagerIndexTv.text = "1/" + pages.size
        viewBinding.banner.setAdapter(
            ImageAdapter(pages, this, null, object : ImageAdapter.TouchCallback {
                override fun call(isOut: Boolean) {
                }
            }, AppImageLoader.Scene.MALL_RECOMMENDED_MERCHANT, merchant.id.toString())
        ).addBannerLifecycleObserver(this)
    }

    /** The dictionary key of the picked label; the leading "all" entry has none. */
    private fun findKey(list: List<DictResponsePageResultItemData>, value: String): String {
        return list.firstOrNull { it.value == value }?.key ?: ""
    }

    private fun showScreenDialog(targetView: View, items: List<String>, onSelected: (String) -> Unit) {
        XPopup.Builder(this)
            .atView(targetView)
            .asCustom(CabinetListScreenDialog(this, items, object : CabinetListScreenDialog.CallBack {
                override fun call(type: String) {
                    // The filter is applied before the reload, so loadProducts already sends the
                    // new key.
                    onSelected(type)
                    reloadProducts()
                }
            }))
            .show()
    }

    private fun reloadProducts() {
        viewModel.pageNum = 1
        // None clears any end-of-list or error state left by the previous query before page 1 is
        // asked for again.
        helper.trailingLoadState = LoadState.None
        loadProducts()
    }

    private fun loadProducts() {
        // The second argument is always empty here; the merchant's city code and id keep the list
        // to this merchant's products.
        viewModel.loadShopProductList(merchant.cityCode, "", selType, merchant.id.toString(), selRanking)
    }
}
