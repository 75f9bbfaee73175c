/*
 * Runs five repository requests: battery info, order cancellation, power-bank voucher activation,
 * voucher lookup and a renewal order. Each result is published through its own LiveData field.
 * Every public method follows the same path: it launches a coroutine through CoroutineLauncher
 * with this view model, awaits the PaymentRepository call, passes the wrapped BaseResponseBean to
 * handleResponse and posts the body to the matching LiveData. The methods share only the lazily
 * created repository, so they can be called in any order.
 */
package tie.battery.qi.sle_service.evnero.by_package.payment_result

import androidx.lifecycle.MutableLiveData
import dorvelia.CoroutineLauncher
import payment.PaymentRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PowerBankVoucherDetailByOrderNoBean

class ViewModel : BaseViewModel() {
    /**
     * Created on first access by any request method, then reused for every later call.
     */
    private val service by lazy { PaymentRepository() }
    val batteryInfoData: MutableLiveData<BatteryInfoResponseBean> = MutableLiveData()
    /**
     * Unlike the other fields this is a var, so assigning a new instance leaves observers attached
     * to the old one.
     */
    var renewalOrderWxResponseBean: MutableLiveData<PayInfoResponseWxBean> = MutableLiveData()
    val orderCancelResult: MutableLiveData<EmptyResponseBean> = MutableLiveData()
    val powerBankVoucherActivateResult: MutableLiveData<EmptyResponseBean> = MutableLiveData()
    val powerBankVoucherDetailResult: MutableLiveData<PowerBankVoucherDetailByOrderNoBean> =
        MutableLiveData()

    /**
     * Empty, so nothing loads on its own; data arrives only when a caller invokes one of the
     * request methods below.
     */
    override fun loadData(reLoad: Boolean) {

    }

    fun batteryInfo(id: String) {
        CoroutineLauncher.launch(
            this, {
                val batteryInfoResponse: BaseResponseBean<BatteryInfoResponseBean> =
                    service.batteryInfo(id)
                CoroutineLauncher.handleResponse(this@ViewModel, batteryInfoResponse) {
                    // The !! throws a NullPointerException if the response has no body, before
                    // postValue is reached.
                    val batteryInfoResult: BatteryInfoResponseBean = it.body!!
                    // postValue hands the value to the main thread, so it works from the
                    // coroutine; if two results post before dispatch, observers see only the last.
                    batteryInfoData.postValue(batteryInfoResult)
                }
            }, false
        )
    }

    fun orderCancel(id: Int) {
        CoroutineLauncher.launch(
            this, {
                val orderCancelResponseBean: BaseResponseBean<EmptyResponseBean> =
                    service.orderCancel(id)
                CoroutineLauncher.handleResponse(this@ViewModel, orderCancelResponseBean) {
                    orderCancelResult.postValue(it.body!!)
                }
            },
            false
        )
    }

    fun powerBankVoucherActivate(id: Int) {
        CoroutineLauncher.launch(
            this, {
                val vr: BaseResponseBean<EmptyResponseBean> =
                    service.powerBankVoucherActivate(id)
                CoroutineLauncher.handleResponse(this@ViewModel, vr) {
                    powerBankVoucherActivateResult.postValue(it.body!!)
                }
            },
            false
        )
    }

    /**
     * Looks up by order number string, unlike the cancel and activate calls, which take an Int id.
     */
    fun powerBankVoucherDetailByOrderNo(orderNo: String) {
        CoroutineLauncher.launch(
            this, {
                val vr: BaseResponseBean<PowerBankVoucherDetailByOrderNoBean> =
                    service.powerBankVoucherDetailByOrderNo(orderNo)
                CoroutineLauncher.handleResponse(this@ViewModel, vr) {
                    powerBankVoucherDetailResult.postValue(it.body!!)
                }
            },
            false
        )
    }

    /**
     * Passes the request body unchanged to the repository and publishes the returned
     * PayInfoResponseWxBean.
     */
    fun renewalOrderWx(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        CoroutineLauncher.launch(
            this, {
                val renewalOrderWxResponse: BaseResponseBean<PayInfoResponseWxBean> =
                    service.renewalOrderWx(body)
                CoroutineLauncher.handleResponse(this@ViewModel, renewalOrderWxResponse) {
                    val renewalOrderWxResult: PayInfoResponseWxBean = it.body!!
                    renewalOrderWxResponseBean.postValue(renewalOrderWxResult)
                }
            }, false
        )
    }
}
