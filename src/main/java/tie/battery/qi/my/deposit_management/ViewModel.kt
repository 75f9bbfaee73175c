/*
 * Holds the refund info that the deposit page observes and fetches it on request.
 * requestRefundInfo calls refundInfo on a repository created on first use and posts the response
 * body to the LiveData returned by getRefundInfo, which passes it to observers on the main thread.
 */
package tie.battery.qi.my.deposit_management

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launchRequest
import app.refund.deposit.Repository as RefundService
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.RefundInfoResponseBean

class ViewModel : BaseViewModel() {
    /**
     * Created on the first request and reused for every later call.
     */
    private val serviceLazy by lazy {
        RefundService()
    }
    private val refundInfoLiveData = MutableLiveData<RefundInfoResponseBean>()

    private fun getService(): RefundService {
        return serviceLazy
    }

    fun getRefundInfo(): MutableLiveData<RefundInfoResponseBean> {
        return refundInfoLiveData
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

    override fun loadData(isRefresh: Boolean) {
    }
}
