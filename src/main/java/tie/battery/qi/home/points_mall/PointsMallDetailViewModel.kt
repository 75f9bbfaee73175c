/*
 * Backs a points-mall detail screen: loadDetail fetches one activity into activityDetailLiveData,
 * and submitOrder creates an order, then posts either the response body to orderResultLiveData or
 * an error text to messageLiveData. Results go through postValue, so they can be set from
 * coroutines off the main thread.
 */
package tie.battery.qi.home.points_mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dorvelia.handleResponse
import dorvelia.launch
import kotlinx.coroutines.launch
import app.points.PointsApiRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.bean.response.PointsValidateOrderResponseBean

class PointsMallDetailViewModel : BaseViewModel() {
    private val repository = PointsApiRepository()

    private val activityDetail = MutableLiveData<PointMallActivityBean>()
    private val orderResult = MutableLiveData<PointsValidateOrderResponseBean>()
    private val message = MutableLiveData<String>()

    /**
     * Null until a submit succeeds; a later failed submit keeps the previous number.
     */
    var orderNo: String? = null
        private set

    /**
     * Nothing loads automatically; callers must invoke loadDetail themselves.
     */
    override fun loadData(refresh: Boolean) = Unit

    val activityDetailLiveData: MutableLiveData<PointMallActivityBean> get() = activityDetail
    val messageLiveData: MutableLiveData<String> get() = message
    val orderResultLiveData: MutableLiveData<PointsValidateOrderResponseBean> get() = orderResult

    fun loadDetail(activityId: Int) {
        launch({
            handleResponse(repository.activityDetail(activityId), {
                activityDetailLiveData.postValue(it.body!!.activityDetail)
            })
        }, true)
    }

    fun submitOrder(activityId: Int, payChannel: Int?) {
        // Errors are caught inside this coroutine, so any failure ends up on messageLiveData.
        viewModelScope.launch {
            try {
                val response = repository.validateAndCreateOrder(activityId, payChannel)
                // "00000" is the success code returned by the server
                if (response.head?.retFlag == "00000") {
                    val body = response.body!!
                    orderNo = body.orderNo
                    orderResultLiveData.postValue(body)
                } else {
                    // A missing head or retMsg falls back to the fixed text.
                    messageLiveData.postValue(response.head?.retMsg ?: "兑换失败")
                }
            } catch (e: Exception) {
                // Exceptions without a message get the fixed fallback text.
                messageLiveData.postValue(e.message ?: "网络异常")
            }
        }
    }
}
