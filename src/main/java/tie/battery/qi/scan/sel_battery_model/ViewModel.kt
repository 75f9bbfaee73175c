/*
 * Fetches the battery models available in a cabinet for the scan-rent flow and publishes them
 * through rentLiveData, which the selection screen observes. scanRent sends the stored token with
 * the cabinet number and posts the response body on success.
 */
package tie.battery.qi.scan.sel_battery_model

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.ScanRentRequestBean
import dorvelia.handle
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ScanRentResponseBean

class ViewModel: BaseViewModel() {

    private val api by lazy { ServiceLocator.createBaseService(ApiService::class.java) }

    // 扫码租用套餐的电池型号
    val rentLiveData =  MutableLiveData<ScanRentResponseBean>()

    // 扫码租用套餐的电池型号
    fun scanRent(cabinetNumber: String) {
        launch(hasLoadingPopup = false) {
            // The token is read from MMKV under "token_info". The body is asserted non-null.
            // postValue allows the update to come from a background coroutine, and observers still
            // receive it on the main thread.
            handle(api.scanRentCabinet(MMkvUtil.decodeString("token_info").toString(), ScanRentRequestBean(ScanRentRequestBean.BodyBean(cabinetNumber, null)))) {
                rentLiveData.postValue(it.body!!)
            }
        }
    }
    
    override fun loadData(isRefresh: Boolean) {

    }

}
