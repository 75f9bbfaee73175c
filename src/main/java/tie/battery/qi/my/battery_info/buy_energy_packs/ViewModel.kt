package tie.battery.qi.my.battery_info.buy_energy_packs

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import app.battery.lanranor.LanraNorRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.LanraNorItemResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean

class ViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request, not when the ViewModel is built.
     */
    val repository by lazy { LanraNorRepository() }

    var lanraNorResponseBeans = MutableLiveData<List<LanraNorItemResponseBean>>()

    var lanraNorOrderWxBean = MutableLiveData<PayInfoResponseWxBean>()

    var lanraNorOrderAliBean = MutableLiveData<PayInfoResponseAliBean>()

    override fun loadData(isMore: Boolean) {

    }

    fun lanraNorList() {
        // Requests up to 100 packs from page pageNum in one call, with error toasts turned off.
        launch({
            handleResult(repository.lanraNorList(pageNum, 100), {
                // postValue lets the result be delivered from a background thread; the list must
                // be present in the response.
                lanraNorResponseBeans.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    fun lanraNorOrderAli(id: String, payChannel: String) {
        launch({
            handleResult(repository.lanraNorOrderAli(id, payChannel), {
                // Observers of lanraNorOrderAliBean receive the order body; a response without a
                // body throws here.
                lanraNorOrderAliBean.postValue(it.body!!)
            })
        }, false)
    }

    fun lanraNorOrderWx(id: String, payChannel: String) {
        launch({
            handleResult(repository.lanraNorOrderWx(id, payChannel), {
                lanraNorOrderWxBean.postValue(it.body!!)
            })
        }, false)
    }
}
