/*
 * Wraps two repository calls: each public method launches a request, hands its result to
 * handleResult, and posts the response body to the matching LiveData for observers.
 */
package tie.battery.qi.my.deposit.depositing

import androidx.lifecycle.MutableLiveData
import deposit.DepositRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean

class ViewModel : BaseViewModel() {
    /**
     * The repository is created on first use, so constructing the view model makes no request.
     */
    private val service by lazy { DepositRepository() }
    val cabinetScanResult: MutableLiveData<EmptyResponseBean> = MutableLiveData()
    val batteryTempOrderInfo: MutableLiveData<BatteryTempOrderInfoRequestBean> = MutableLiveData()

    override fun loadData(refresh: Boolean) {

    }
    /**
     * 存电
     */
    fun batteryTempOrderInfo() {
        launch({
            handleResult(service.batteryTempOrderInfo(), {
                // postValue works from any thread; observers get the value later on the main
                // thread.
                batteryTempOrderInfo.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * 扫码开仓
     */
    fun cabinetScanTemp(cabinetNumber: String, batteryId: String) {
        launch({
            // Cabinet number and battery id are passed to the repository unchanged.
            handleResult(service.cabinetScanTemp(cabinetNumber, batteryId), {
                cabinetScanResult.postValue(it.body!!)
            })
        }, false)
    }
}
