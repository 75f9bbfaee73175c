/*
 * Fetches one cabinet's details by id and number from the cabinet repository and publishes the
 * response body through the cabinetInfo LiveData.
 */
package tie.battery.qi.map.cabinet_list.cabinet_info

import androidx.lifecycle.MutableLiveData
import cabinet.Repository as CabinetRepository
import dorvelia.launchGoExecutor
import dorvelia.onSuccess
import log.LogUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CabinetInfoResponseBean

class ViewModel : BaseViewModel() {
    private val service by lazy { CabinetRepository() }

    val cabinetInfo = MutableLiveData<CabinetInfoResponseBean>()

    override fun loadData(refresh: Boolean) {
    }

    fun getCabinetInfo(id: String, number: String) {
        launchGoExecutor({
            // Only a successful response updates cabinetInfo, and postValue hands the body to the
            // main thread once the background call returns.
            onSuccess(service.cabinetInfo(id, number), {
                cabinetInfo.postValue(it.body!!)
                LogUtil.d("${it.body}it.toString()")
            })
        }, false)
    }
}
