/*
 * Sends four cabinet requests through a lazily built ChangeBatteryRepository, each wrapped in
 * launch and handleResult, and posts each response body to its own MutableLiveData for observers.
 * The calls are independent, and this class imposes no order among them.
 */
package tie.battery.qi.scan.change_battery

import androidx.lifecycle.MutableLiveData
import changebattery.ChangeBatteryRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CabinetScanResponseBean
import tie.battery.library_common.bean.response.CabinetStatusResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean

class ViewModel : BaseViewModel() {

    /**
     * The confirm result goes to replaceConfirmData, which is separate from gridOpenData even
     * though both hold EmptyResponseBean.
     */
    fun cabinetReplaceConfirm(opNo:String?){
        launch({
            handleResult(api.cabinetReplaceConfirm(opNo), {
                replaceConfirmData.postValue(it.body!!)
            })
        }, false)
    }


    fun cabinetScan(cabinetNumber:String?,batteryId:Int?){
        launch({
            handleResult(api.cabinetScan(cabinetNumber,batteryId), {
                cabinetScanData.postValue(it.body!!)
            })
        }, false)
    }

    fun cabinetStatus(opNo:String?){
        launch({
            handleResult(api.cabinetStatus(opNo), {
                cabinetStatusData.postValue(it.body!!)
            })
        }, false)
    }

    fun gridOpen(cabinetNumber: String?){
        launch({
            handleResult(api.gridOpen(cabinetNumber), {
                gridOpenData.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * Created on the first request, not when the ViewModel is built.
     */
    private val api: ChangeBatteryRepository by lazy { ChangeBatteryRepository() }
    /**
     * postValue allows setting from a background coroutine; if two values are posted before the
     * main thread dispatches, only the later one is delivered.
     */
    val cabinetScanData = MutableLiveData<CabinetScanResponseBean>()
    val cabinetStatusData = MutableLiveData<CabinetStatusResponseBean>()
    val replaceConfirmData = MutableLiveData<EmptyResponseBean>()
    val gridOpenData = MutableLiveData<EmptyResponseBean>()
    override fun loadData(refresh: Boolean) {
        // Nothing is loaded up front; requests start from the public calls above
    }

}
