/*
 * Fetches, activates and refunds power bank vouchers through the repository. Each call runs inside
 * launch, passes its response to handleResponse, and posts the success body to its own LiveData
 * for the screen to observe. loadData is empty, so list pages are requested only through
 * powerBankVoucherList.
 */
package tie.battery.qi.home.power_bank.my_card.fragment

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launch
import app.powerbank.voucher.PowerBankVoucherRepository as PowerBankService
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PowerBankVoucherItemBean

class ViewModel : BaseViewModel() {

    val service: PowerBankService by lazy { PowerBankService() }

    var messageResponseItermBean: MutableLiveData<List<PowerBankVoucherItemBean>> = MutableLiveData()

    val activateResult: MutableLiveData<EmptyResponseBean> = MutableLiveData()

    val refundResult: MutableLiveData<EmptyResponseBean> = MutableLiveData()

    override fun loadData(isLoadMore: Boolean) {

    }

    /**
     * Pages hold 10 items, and pageNum comes from BaseViewModel. The total is stored in mTotal
     * only when page 1 is fetched. This call passes true to launch, while activate and refund pass
     * false.
     */
    fun powerBankVoucherList(messageType: Int) = launch({
        val response = service.powerBankVoucherList(pageNum, 10, messageType)

        handleResponse(response, {
            if (pageNum == 1) {
                mTotal = it.body?.pageResult?.total!!
            }
            // Only the current page's list is posted, so an observer loading more pages must
            // append it to the earlier ones.
            messageResponseItermBean.postValue(it.body?.pageResult?.dataList!!)
        })
    }, true)

    fun powerBankVoucherActivate(id: Int) = launch({
        val response = service.powerBankVoucherActivate(id)

        handleResponse(response, {
            activateResult.postValue(it.body!!)
        })
    }, false)

    fun powerBankVoucherOrderRefund(id: Int) = launch({
        val response = service.powerBankVoucherOrderRefund(id)

        handleResponse(response, {
            refundResult.postValue(it.body!!)
        })
    }, false)

}
