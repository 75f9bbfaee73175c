/*
 * Builds each row's holder through an empty banner adapter, whose only job here is to supply the
 * inner holder class.
 */
package tie.battery.qi.mall.mall_search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.qi.databinding.SearchMallAdapterItemLayoutBinding
import tie.battery.qi.mall.RecommendedMerchantBannerAdapter

/**
 * Merchant rows of the mall search. The row holds the same views as a recommended-merchant banner
 * page, so the banner's holder binds it; the token is needed to build each merchant's photo URL.
 */
class SearchMallAdapter(token: String) :
    BaseQuickAdapter<ShopMerchantResponseItemBean, RecommendedMerchantBannerAdapter.MerchantViewHolder>() {

    /**
     * MerchantViewHolder is an inner class and needs an enclosing instance. This adapter is
     * created only for that, with an empty list, and the token it gets is the one used when rows
     * are bound.
     */
    private val pages = RecommendedMerchantBannerAdapter(token, listOf())

    override fun onBindViewHolder(holder: RecommendedMerchantBannerAdapter.MerchantViewHolder, position: Int, item: ShopMerchantResponseItemBean?) {
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecommendedMerchantBannerAdapter.MerchantViewHolder {
        // Every row inflates the search item layout, whatever the viewType is.
        return pages.MerchantViewHolder(SearchMallAdapterItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
