/*
 * Loads the energy pack list and places Ali or Wx pay orders through the repository. Each
 * successful response body is posted into its own LiveData for the screen to observe. Every
 * request runs through launch and handleResult, and only the success callback writes data.
 * loadData is empty, so the list loads only when energyPackList is called.
 */
package tie.battery.qi.my.battery_info.buy_energy_packs

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import app.battery.energypack.EnergyPackRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EnergyPackItemResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean

class ViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is created on the first request.
     */
    val repository by lazy { EnergyPackRepository() }

    var energyPackResponseBeans = MutableLiveData<List<EnergyPackItemResponseBean>>()

    var energyPackOrderWxBean = MutableLiveData<PayInfoResponseWxBean>()

    var energyPackOrderAliBean = MutableLiveData<PayInfoResponseAliBean>()

    override fun loadData(isMore: Boolean) {

    }

    fun energyPackList() {
        launch({
            handleResult(repository.energyPackList(pageNum, 100), {
                // postValue can be called from any thread. The !! throws if the body, pageResult
                // or dataList is null.
                energyPackResponseBeans.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    fun energyPackOrderAli(id: String, payChannel: String) {
        launch({
            handleResult(repository.energyPackOrderAli(id, payChannel), {
                // The !! throws if the success response has no body, so no null is ever posted.
                energyPackOrderAliBean.postValue(it.body!!)
            })
        }, false)
    }

    fun energyPackOrderWx(id: String, payChannel: String) {
        launch({
            handleResult(repository.energyPackOrderWx(id, payChannel), {
                energyPackOrderWxBean.postValue(it.body!!)
            })
        }, false)
    }
}
