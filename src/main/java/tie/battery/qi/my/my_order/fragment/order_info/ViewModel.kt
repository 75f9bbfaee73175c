/*
 * Sends order-detail, cancel and payment requests to the order repository and publishes each
 * successful response body through its own LiveData field. Each public method starts one request
 * inside launchUI and posts the body from apiResponse's success callback, so callers get results
 * by observing fields rather than from return values. The methods share only the repository and
 * can be called in any order.
 */
package tie.battery.qi.my.my_order.fragment.order_info

import androidx.lifecycle.MutableLiveData
import dorvelia.apiResponse
import dorvelia.launchUI
import order.Repository as OrderRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.OrderInfoResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean

class ViewModel : BaseViewModel() {

    var orderInfoResponseBean = MutableLiveData<OrderInfoResponseBean>()
    val cancelResponseBean = MutableLiveData<EmptyResponseBean>()

    /**
     * Each pay method fills only the field for its channel, so a caller observes the field
     * matching the method it called.
     */
    var orderWxResponseBean = MutableLiveData<PayInfoResponseWxBean>()
    var orderAliResponseBean = MutableLiveData<PayInfoResponseAliBean>()

    /**
     * Built on the first request and then reused by all four methods.
     */
    private val apiService: OrderRepository by lazy { OrderRepository() }

    override fun loadData(isRefresh: Boolean) {
    }

    fun getOrderDetails(id: Long) {
        launchUI({
            val result = apiService.getOrderDetails(id)
            apiResponse(result, {
                // postValue, unlike setValue, may be called from any thread; observers receive the
                // value on the main thread.
                orderInfoResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * Takes an Int id, while getOrderDetails takes a Long.
     */
    fun orderCancel(orderId: Int) {
        launchUI({
            val result = apiService.orderCancel(orderId)
            apiResponse(result, {
                cancelResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun orderPayAli(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        launchUI({
            val result = apiService.orderPayAli(body)
            apiResponse(result, {
                orderAliResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun orderPayWx(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        launchUI({
            val result = apiService.orderPayWx(body)
            apiResponse(result, {
                orderWxResponseBean.postValue(it.body!!)
            })
        }, false)
    }
}
