/*
 * Supplies a shop-product screen with two dictionary lists and a paged product list, fetched
 * through a lazily created Repository and published as LiveData. loadData starts both dictionary
 * requests, while the product list is requested on its own with the caller's filters. Each request
 * runs inside launch and hands its response to launchResponse, whose doResponse block posts the
 * returned data list. The product request reads pageNum and writes mTotal, which are inherited
 * state.
 */
package tie.battery.qi.mall.mall_detail

import androidx.lifecycle.MutableLiveData
import dorvelia.launch
import dorvelia.launchResponse
import tie.battery.qi.mall.Repository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.bean.response.ShopProductListItemBeam

class ViewModel : BaseViewModel() {
    private val mRepository by lazy { Repository() }

    //商品列表
    var shopProductListItemBeam = MutableLiveData<List<ShopProductListItemBeam>>()

    //各个种类的字典列表
    var categoryListOrderDictList = MutableLiveData<List<DictResponsePageResultItemData>>()
    var productTypeDictList = MutableLiveData<List<DictResponsePageResultItemData>>()

    /**
     * The refresh flag is ignored, and the two dictionary loads run independently, so their
     * results can arrive in either order.
     */
    override fun loadData(refresh: Boolean) {
        loadCategoryListOrderDictList()
        loadProductTypeDictList()
    }

    /// 获取排序字典数据
    fun loadCategoryListOrderDictList() {
        launch({
            val response = mRepository.categoryListOrderDictList()
            // If body, pageResult or dataList is null, the !! throws instead of posting a value.
            launchResponse(response, doResponse = {
                    categoryListOrderDictList.postValue(it.body?.pageResult?.dataList!!)
                }
            )
        }, false)
    }

    // 获取商品种类字典数据
    fun loadProductTypeDictList() {
        launch({
            val response = mRepository.productTypeDictList()
            launchResponse(response, doResponse = {
                productTypeDictList.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    /**
     * 获取店铺商品列表数据
     */
    fun loadShopProductList(
        cityCode: String?,
        search: String,
        type: String,
        merchantId: String,
        comprehensiveRankingSel: String
    ) {
        // Each call asks for 10 items of the page currently held in pageNum.
        launch({
            val response =
                mRepository.shopProductList(
                    pageNum,
                    10,
                    cityCode,
                    search,
                    type,
                    merchantId,
                    comprehensiveRankingSel
                )
            launchResponse(
                response,
                doResponse = {
                    if(pageNum == 1) mTotal = it.body?.pageResult?.total!!
                    shopProductListItemBeam.postValue(it.body?.pageResult?.dataList!!)
                }
            )
        }, true)
    }
}
