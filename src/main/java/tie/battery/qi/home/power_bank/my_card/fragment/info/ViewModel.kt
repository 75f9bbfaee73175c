/*
 * Loads one voucher's detail through the repository and publishes it on a LiveData that the
 * activity observes.
 */
package tie.battery.qi.home.power_bank.my_card.fragment.info

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.PowerBankVoucherDetailBean
import voucher.PowerBankVoucherRepository

class ViewModel:BaseViewModel(){

    private val voucherService by lazy { PowerBankVoucherRepository() }

    var powerBankVoucherDetailBean=MutableLiveData<PowerBankVoucherDetailBean>()
    override fun loadData(isLoadMore: Boolean) {
    }

    fun fetchVoucherDetail(id:Int) {
        // The false argument is passed to launch as given.
        this.launch(false) {
            val response = voucherService.powerBankVoucherDetail(id)
            // postValue lets the result be published from a background thread. The !! throws if
            // the body is null.
            handleResult(response){ result ->
                powerBankVoucherDetailBean.postValue(result.body!!)
            }
        }
    }
}
