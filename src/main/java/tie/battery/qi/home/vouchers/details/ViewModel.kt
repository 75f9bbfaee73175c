/*
 * Holds the state for the voucher details screen. Three LiveData fields are each filled by one
 * method, which runs a repository call through launch and request and posts the response body.
 * Observers read the results only from these fields, since the methods return nothing.
 */
package tie.battery.qi.home.vouchers.details

import androidx.lifecycle.MutableLiveData
import dorvelia.launch
import dorvelia.request
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import voucher2.Repository as VoucherRepository

class ViewModel: BaseViewModel() {
    override fun loadData(pullLoad: Boolean) {

    }

    /**
     * The repository is created on the first call that needs it.
     */
    private val service by lazy { VoucherRepository() }

    val selfCollectResult  = MutableLiveData<EmptyResponseBean?>()
    var payInfoResponseWxBean = MutableLiveData<PayInfoResponseWxBean?>()
    var payInfoResponseAliBean = MutableLiveData<PayInfoResponseAliBean?>()

    //立即领取
    fun selfCollectCoupon(activityId:String){
        launch({
            request(
                service.selfCollectCoupon(activityId), {
                    // The !! throws if a successful response has a null body. postValue may be
                    // called from a background thread and delivers the value on the main thread.
                    selfCollectResult.postValue(it.body!!)
                }
            )
        }, false)
    }

    //预校验并获取支付信息（支付宝）
    fun validateAndCreateOrderAli(activityId:Int){
        // Only payInfoResponseAliBean is updated here; the WeChat variant below fills its own
        // field.
        launch({
            request(
                service.validateAndCreateOrderAli(activityId), {
                    payInfoResponseAliBean.postValue(it.body!!)
                }
            )
        }, false)
    }
    //预校验并获取支付信息（微信）
    fun validateAndCreateOrderWx(activityId:Int){
        launch({
            request(
                service.validateAndCreateOrderWx(activityId), {
                    payInfoResponseWxBean.postValue(it.body!!)
                }
            )
        }, false)
    }

}
