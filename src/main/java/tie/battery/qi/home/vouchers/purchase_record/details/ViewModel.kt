/*
 * Fetches a voucher purchase order's details and sends cancel and repay requests for it, each
 * through the lazily built coupon API inside launch. Every method takes the same path: call the
 * API, pass the result to handleResult, then post the response body to its own MutableLiveData for
 * observers. The four LiveData fields are the only outputs, and the methods share no other state.
 */
package tie.battery.qi.home.vouchers.purchase_record.details

import androidx.lifecycle.MutableLiveData
import voucher.purchase.details.PurchaseRecordApi as CouponApi
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CouponOrderDetailsBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean

class ViewModel : BaseViewModel() {
    /**
     * Built on first use, so one instance serves every request from this ViewModel.
     */
    private val api: CouponApi by lazy { CouponApi() }

    var couponOrderDetailsBean = MutableLiveData<CouponOrderDetailsBean>()
    var cancelCouponOrderBean = MutableLiveData<EmptyResponseBean>()

    /**
     * Repay results are split into separate Wx and Ali fields, so each observer receives only its
     * own response type.
     */
    var payInfoResponseWxBean = MutableLiveData<PayInfoResponseWxBean>()

    var payInfoResponseAliBean = MutableLiveData<PayInfoResponseAliBean>()

    /**
     * Left empty, so data loads only when a caller invokes one of the methods below.
     */
    override fun loadData(isRefresh: Boolean) {}

    fun cancelCouponOrder(id: Int) {
        launch(
        {
            val data = api.cancelCouponOrder(id)
            handleResult(data) {
                // postValue works from any thread, so it is used inside the launched block; body!!
                // throws if the response body is null.
                cancelCouponOrderBean.postValue(it.body!!)
            }
        }, false)
    }

    fun getCouponOrderDetail(orderNo: String) {
        launch(
            {
                val data = api.getCouponOrderDetail(orderNo)
                handleResult(data) {
                    couponOrderDetailsBean.postValue(it.body!!)
                }
            }, false)
    }

    fun repayOrderAli(id: Int) {
        launch(
            {
                val data = api.repayOrderAli(id)
                handleResult(data) {
                    payInfoResponseAliBean.postValue(it.body!!)
                }
            }, false)
    }

    fun repayOrderWx(id: Int) {
        launch(
            {
                val data = api.repayOrderWx(id)
                handleResult(data) {
                    payInfoResponseWxBean.postValue(it.body!!)
                }
            }, false)
    }
}
