/*
 * Fetches the cabinet list and a large-type list through a lazily created repository and publishes
 * each reply into LiveData with postValue; a cabinet-request counter shared between calls lets
 * only the newest cabinet request publish.
 */
package tie.battery.qi.map

import androidx.lifecycle.MutableLiveData
import app.map.CabinetRepository
import dorvelia.handleResponse
import dorvelia.launchRequest
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.LargeTypeListBean

class ViewModel : BaseViewModel() {

    /**
     * Empty, so data arrives only through the two fetch methods below.
     */
    override fun loadData(refresh: Boolean) {
    }

    private val api by lazy { CabinetRepository() }

    var cabinetListResponseItemBean = MutableLiveData<List<CabinetListResponseItemBean>>()
    val largeTypeList = MutableLiveData<LargeTypeListBean>()

    /** The last cabinet-list request; an answer to an older one (an earlier position) is dropped. */
    @Volatile
    private var lastCabinetListRequest = 0

    fun getCabinetList(cityCode: String, tempStorageSw: Int, lon: String, lat: String, largeTypeId: Int?, powerLevel: Int?){
        // The number is claimed before launching; e.g. if calls 1 and 2 overlap and reply 1
        // arrives later, 1 != 2 and it is ignored.
        val request = ++lastCabinetListRequest
        launchRequest({
            handleResponse(api.fetchCabinetList(cityCode, tempStorageSw, lon, lat, largeTypeId, powerLevel), {
                if (request != lastCabinetListRequest) return@handleResponse
                // postValue lets the reply be delivered from a non-main thread.
                cabinetListResponseItemBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    fun largeTypeList(cityCode: String){
        launchRequest({
            handleResponse(api.fetchLargeTypeList(cityCode), {
                largeTypeList.postValue(it.body!!)
            })
        }, false)
    }
}
