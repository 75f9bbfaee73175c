/*
 * Fetches vehicle, coupon, order and payment data from CarRentalRepository and exposes each result
 * through a MutableLiveData for the UI to observe. Each request method takes the same path: launch
 * runs a block that calls the repository, passes the response to handleResult, and inside its
 * callback posts the response body to the matching LiveData. postValue lets the body be delivered
 * from a background thread. No method returns a value, so callers must observe the fields.
 */
package tie.battery.qi.scan.car_rental

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import rental.repository.CarRentalRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.MotorcycleOrderRequestBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.AlipayPreAuthorizationResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LocomotiveInfoResponseBean
import tie.battery.library_common.bean.response.MotorcycleOrderResponse
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayIngResponseBean

class ViewModel : BaseViewModel() {
    /**
     * Created on first use, so a view model that never makes a request never builds a repository.
     */
    private val api by lazy { CarRentalRepository() }

    val locomotiveInfo =
        MutableLiveData<LocomotiveInfoResponseBean>()

    fun getLocomotive(id: String?, num: String?) {
        launch({
            // id and num are passed through unchanged, so null handling is left to the repository.
            val bean = api.getLocomotive(id,num)
            handleResult(bean) {
                val body = it.body
                // The !! throws NullPointerException when the response body is null, and nothing
                // is posted in that case.
                locomotiveInfo.postValue(body!!)
            }
        }, false)
    }

    /**
     * Shared by requests whose response carries no data; in this class only orderCancel posts
     * here.
     */
    val emptyResult =
        MutableLiveData<EmptyResponseBean>()

    val payingResult =
        MutableLiveData<PayIngResponseBean>()

    fun locomotivePayingOrder() {
        launch({
            val bean = api.locomotivePayingOrder()
            handleResult(bean) {
                val body = it.body
                payingResult.postValue(body!!)
            }
        }, false)
    }

    //摩托车

    var locomotiveCouponResponseBean = MutableLiveData<List<CouponResponseItemBean>>()

    fun locomotiveCouponMatching(num: String, amount: Double) {
        launch({
            val bean = api.locomotiveCouponMatching(num, amount)
            handleResult(bean) {
                // If body, pageResult or dataList is null, this whole chain is null, and the !!
                // below then throws.
                val dataList = it.body?.pageResult?.dataList
                locomotiveCouponResponseBean.postValue(dataList!!)
            }
        }, false)
    }

    /**
     * Both motorcycleOrder and motorcycleRenewal post here, so an observer cannot tell which call
     * produced a value.
     */
    var motorcycleOrderResponse = MutableLiveData<MotorcycleOrderResponse>()

    fun motorcycleOrder(body: MotorcycleOrderRequestBean.BodyBean) {
        launch({
            val bean = api.motorcycleOrder(body)
            handleResult(bean) {
                val body = it.body
                motorcycleOrderResponse.postValue(body!!)
            }
        }, false)
    }

    fun motorcycleRenewal(body: MotorcycleOrderRequestBean.BodyBean) {
        launch({
            val bean = api.motorcycleRenewal(body)
            handleResult(bean) {
                val body = it.body
                motorcycleOrderResponse.postValue(body!!)
            }
        }, false)
    }


    var orderWxResponseBean = MutableLiveData<PayInfoResponseWxBean>()

    fun orderPayWx(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        launch({
            val bean = api.orderPayWx(body)
            handleResult(bean) {
                val body = it.body
                orderWxResponseBean.postValue(body!!)
            }
        }, false)

    }

    var orderAliResponseBean = MutableLiveData<PayInfoResponseAliBean>()

    fun orderPayAli(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        launch({
            val bean = api.orderPayAli(body)
            handleResult(bean) {
                val body = it.body
                orderAliResponseBean.postValue(body!!)
            }
        }, false)

    }

    var alipayPreAuthorizationResponseBean = MutableLiveData<AlipayPreAuthorizationResponseBean>()

    /**
     * Posts the result of the repository's alipayPreAuthorization call for this orderId.
     */
    fun depositOrderAli(orderId: String) {
        launch({
            val bean = api.alipayPreAuthorization(orderId)
            handleResult(bean) {
                val body = it.body
                alipayPreAuthorizationResponseBean.postValue(body!!)
            }
        }, false)
    }

    fun orderCancel(id: Int) {
        launch({
            val bean = api.orderCancel(id)
            handleResult(bean) {
                val body = it.body
                emptyResult.postValue(body!!)
            }
        }, false)
    }

    /**
     * Left empty, so data loads only through the request methods above.
     */
    override fun loadData(isRefresh: Boolean) {
    }
}
