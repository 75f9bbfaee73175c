/*
 * Loads mall data (product and merchant lists, recommendations, product type and category
 * dictionaries, and new-user activity items) through the mall repository and publishes each result
 * to its own LiveData field. Each fetch method starts a request with launch and hands the response
 * to handleResult. On success it posts the body, or only its page data list, with postValue, so
 * observers receive it on the main thread. The two paged fetches read the inherited pageNum and
 * record mTotal only on the first page.
 */
package tie.battery.qi.mall

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.qi.mall.Repository as MallRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.bean.response.ShopMerchantRecommendResponse
import tie.battery.library_common.bean.response.ShopMerchantResponseItemBean
import tie.battery.library_common.bean.response.ShopProductListItemBeam

class ViewModel : BaseViewModel() {
    /**
     * Created on first use, so no repository exists until a fetch method runs.
     */
    private val repository by lazy { MallRepository() }

    /**
     * 商品列表
     */
    var shopProductListItemBeam = MutableLiveData<List<ShopProductListItemBeam>>()

    /**
     * 商品推荐
     */
    var shopProductListRecommends = MutableLiveData<ShopMerchantRecommendResponse>()

    /**
     * 商户列表
     */
    var shopMerchantResponseItemBean = MutableLiveData<List<ShopMerchantResponseItemBean>>()

    /**
     * 商户推荐
     */
    var shopMerchantEnabled = MutableLiveData<ShopMerchantRecommendResponse>()

    /**
     * 商品类型
     */
    var productTypeDictList = MutableLiveData<List<DictResponsePageResultItemData>>()

    /**
     * 商品分类列表
     */
    var categoryListOrderDictList = MutableLiveData<List<DictResponsePageResultItemData>>()

    /**
     * 新人活动商品
     */
    val activityNewUserList = MutableLiveData<ActivityResponseBean>()


    /**
     * 新人活动商品
     * @param cityCode String
     */
    fun fetchActivityNewUserList(cityCode: String) {
        launch({
            handleResult(repository.activityNewUserList(cityCode), {
                // The success callback asserts a non-null body; a null body throws
                // NullPointerException instead of posting.
                activityNewUserList.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * 商品分类列表
     */
    fun fetchCategoryListOrderDictList() {
        launch({
            handleResult(repository.categoryListOrderDictList(), {
                // Posts only the data list of the paged result; if body, pageResult or dataList is
                // null, the assertion throws.
                categoryListOrderDictList.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    /**
     * 商品类型
     */
    fun fetchProductTypeDictList() {
        launch({
            handleResult(repository.productTypeDictList(), {
                productTypeDictList.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    /**
     * The refresh flag is not used: every call reloads both dictionaries, and the paged lists are
     * not fetched here.
     */
    override fun loadData(refresh: Boolean) {
        fetchProductTypeDictList()
        fetchCategoryListOrderDictList()
    }

    /**
     * 商户列表推荐
     */
    fun fetchShopMerchantEnabled(cityCode: String) {
        launch({
            handleResult(repository.shopMerchantEnabled(cityCode), {
                shopMerchantEnabled.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * 商户列表
     */
    fun fetchShopMerchantPage(cityCode: String?, searchName : String?) {
        launch({
            // Page size is fixed at 10, and this method reads pageNum without changing it.
            handleResult(repository.shopMerchantPage(pageNum,10,cityCode,searchName), {
                if (pageNum == 1) {
                    // Total is captured only from the first page; for example, with pageNum 2,
                    // mTotal keeps the value set when page 1 loaded.
                    mTotal = it.body?.pageResult?.total!!
                }
                shopMerchantResponseItemBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }

    /**
     * 商品列表
     * @param cityCode String?
     * @param search String
     * @param type String
     * @param merchantId String
     * @param comprehensiveRankingSel String
     */
    fun fetchShopProductList(cityCode: String?,
                             search: String,
                             type: String,
                             merchantId : String,
                             comprehensiveRankingSel: String) {
        launch({
            // Uses the same pageNum and mTotal as fetchShopMerchantPage, with the same page size
            // of 10 and the same first-page total rule.
            handleResult(repository.shopProductList(pageNum,10,cityCode,search,type,merchantId,comprehensiveRankingSel), {
                if (pageNum == 1){
                    mTotal = it.body?.pageResult?.total!!
                }
                shopProductListItemBeam.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }

    /**
     * 商品推荐
     * @param cityCode String
     */
    fun fetchShopProductListRecommend(cityCode: String?) {
        launch({
            // Requests up to 100 recommendations for the current pageNum and posts the whole
            // response body.
            handleResult(repository.shopProductListRecommend(pageNum,100,cityCode), {
                shopProductListRecommends.postValue(it.body!!)
            })
        }, false)
    }

}
