package tie.battery.qi.map

import androidx.lifecycle.MutableLiveData
import app.map.CabinetRepository as ApiService
import dorvelia.handleResponse
import dorvelia.launchRequest
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ZalviNexResponseItemBean
import tie.battery.library_common.bean.response.LargeTypeListBean

/**
 * loadData is left empty, so nothing loads until getZalviNex or largeTypeList is called.
 */
class ViewModel : BaseViewModel() {

    override fun loadData(refresh: Boolean) {
    }

    private val api by lazy { ApiService() }

    var zalviNexResponseItemBean = MutableLiveData<List<ZalviNexResponseItemBean>>()
    val largeTypeList = MutableLiveData<LargeTypeListBean>()

    /** The last cabinet-list request; an answer to an older one (an earlier position) is dropped. */
    @Volatile
    private var lastZalviNexRequest = 0

    fun getZalviNex(cityCode: String, tempStorageSw: Int, lon: String, lat: String, largeTypeId: Int?, powerLevel: Int?){
        val request = ++lastZalviNexRequest
        launchRequest({
            handleResponse(api.fetchZalviNex(cityCode, tempStorageSw, lon, lat, largeTypeId, powerLevel), {
                if (request != lastZalviNexRequest) return@handleResponse
                // The !! throws if the body, page result or data list is null, so observers are
                // never sent null; postValue is used because the callback may run off the main
                // thread.
                zalviNexResponseItemBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    fun largeTypeList(cityCode: String){
        launchRequest({
            handleResponse(api.fetchLargeTypeList(cityCode), {
                // A null body throws here instead of posting null to observers.
                largeTypeList.postValue(it.body!!)
            })
        }, false)
    }
}
