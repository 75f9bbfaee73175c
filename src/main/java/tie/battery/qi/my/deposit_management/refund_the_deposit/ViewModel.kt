/*
 * Fetches the member's refund information and submits deposit refund requests through a lazily
 * built service, publishing each answer on LiveData the screen observes. Opening the screen runs
 * requestRefundInfo through loadData. refundDeposit(orderNo) then posts either a success body to
 * getOrderRefund or the server's message to getRefundError, so the screen must observe both to
 * learn the outcome.
 */
package tie.battery.qi.my.deposit_management.refund_the_deposit

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launchRequest
import app.refund.deposit.Repository as RefundService
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.OrderRefundResponseBean
import tie.battery.library_common.bean.response.RefundInfoResponseBean

/**
 * 退押金
 */
class ViewModel : BaseViewModel() {
    private val serviceLazy by lazy {
        RefundService()
    }
    private val refundInfoLiveData = MutableLiveData<RefundInfoResponseBean>()
    /**
     * Nullable, so a successful refund without a body still posts, as null.
     */
    private val orderRefundLiveData = MutableLiveData<OrderRefundResponseBean?>()
    private val refundErrorLiveData = MutableLiveData<String>()

    private fun getService(): RefundService {
        return serviceLazy
    }

    fun getRefundInfo(): MutableLiveData<RefundInfoResponseBean> {
        return refundInfoLiveData
    }

    fun getOrderRefund(): MutableLiveData<OrderRefundResponseBean?> {
        return orderRefundLiveData
    }

    /**
     * Carries the server's message of a refused refund, so the screen can show it on the result
     * page.
     */
    fun getRefundError(): MutableLiveData<String> {
        return refundErrorLiveData
    }

    /**
     * The refundable orders are loaded as soon as the screen opens.
     */
    override fun loadData(isRefresh: Boolean) {
        requestRefundInfo()
    }

    // 请求退押金信息
    fun requestRefundInfo() {
        this.launchRequest({
            val response = getService().refundInfo()
            handleResponse(response, { _, r ->
                getRefundInfo().postValue(r.body)
            })
        }, false)
    }

    // 退押金
    fun refundDeposit(orderNo: String) {
        this.launchRequest({
            val response = getService().orderRefund(orderNo)
            handleResponse(response, {
                getOrderRefund().postValue(it.body)
            }, {
                // toString on a null value yields the text "null", so a missing head or message
                // still reaches the screen as that text.
                getRefundError().postValue(it.head?.retMsg.toString())
            })
        }, false)
    }
}
