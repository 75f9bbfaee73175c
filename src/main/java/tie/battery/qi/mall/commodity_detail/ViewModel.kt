/*
 * Fetches one shop product's detail through an API service and publishes it as LiveData. The
 * screen observes shopProductListItemBeam and calls shopProductDetail with a product id.
 */
package tie.battery.qi.mall.commodity_detail

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launchRequest
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ShopProductDetailBean

class ViewModel : BaseViewModel() {

    /**
     * The service is built on first use, so none is created until a request runs.
     */
    private val service: ApiService by lazy {
        ServiceLocator.createBaseService(ApiService::class.java)
    }

    override fun loadData(refresh: Boolean) {

    }

    var shopProductListItemBeam=MutableLiveData<ShopProductDetailBean>()

    /**
     * 商品详情
     */
    fun shopProductDetail(productId: String) {
        launchRequest({
            val body = service.getShopProductDetail(GetRequestUtil.getRequestCommonParam(), productId)
            handleResult(body, {
                // postValue lets the result be posted from a background thread. A null body throws
                // here instead of being posted.
                shopProductListItemBeam.postValue(it.body!!)
            })
        }, false)
    }
}
