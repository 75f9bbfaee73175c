/*
 * Connects the UI to four network calls. Each method starts a request inside launch, passes the
 * response to handle, and posts the unwrapped body into its own LiveData for the screen to
 * observe. The voucher list and refund calls build ApiService through ServiceLocator, while
 * battery info and renewal orders go through a repository.
 */
package tie.battery.qi.my.my_package.fragment

import androidx.lifecycle.MutableLiveData
import dorvelia.handle
import dorvelia.launch
import payment.PaymentRepository as Repository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.PayVoucherRefundRequestBean
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean

class ViewModel : BaseViewModel() {
    /**
     * The repository is built only when repository is first read, so voucher calls never create
     * one.
     */
    private val repositoryHolder = lazy { Repository() }
    val repository by repositoryHolder

    var payVoucherListItemResponseBean = MutableLiveData<List<PayVoucherListItemResponseBean>>()
    var payVoucherRefundResponseBean = MutableLiveData<EmptyResponseBean>()
    val batteryInfoData = MutableLiveData<BatteryInfoResponseBean>()
    var renewalOrderWxResponseBean = MutableLiveData<PayInfoResponseWxBean>()

    /**
     * Left empty, so nothing loads on its own and every request must be started by a caller.
     */
    override fun loadData(refresh: Boolean) {

    }

    fun payVoucherList(status: Int) {
        launch({
            // -1 sends no status filter and asks for useAble = false instead
            val bean = ServiceLocator.createBaseService(ApiService::class.java).getPayVoucherList(GetRequestUtil.getRequestCommonParam(), pageNum, pageSize,
                if (status == -1) null else status, null, null, if (status == -1) false else null)
            handle(bean, {
                // The total is stored only for page 1, so later pages keep the count from the
                // first page.
                if (pageNum == 1) {
                    mTotal = it.body?.pageResult?.total!!
                }
                // Each post replaces the previous list, so observers receive one page at a time
                // rather than all pages combined.
                payVoucherListItemResponseBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }

    fun batteryInfo(id: String) {
        launch({
            val bean = repository.batteryInfo(id)
            handle(bean, {
                batteryInfoData.postValue(it.body!!)
            })
        }, false)
    }

    fun payVoucherRefund(id: Int) {
        launch({
            // The token is read from stored "token_info" on each call instead of being passed in.
            val bean = ServiceLocator.createBaseService(ApiService::class.java).refundPayVoucher(MMkvUtil.decodeString("token_info").toString(), PayVoucherRefundRequestBean(PayVoucherRefundRequestBean.BodyBean(id)))
            handle(bean, {
                payVoucherRefundResponseBean.postValue(it.body!!)
            })
        }, true)
    }

    fun renewalOrderWx(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        launch({
            val body1 = repository.renewalOrderWx(body)
            handle(body1, {
                // postValue lets this run off the main thread, and observers see only the latest
                // value if several arrive before it is delivered.
                renewalOrderWxResponseBean.postValue(it.body!!)
            })
        }, false)
    }

}
