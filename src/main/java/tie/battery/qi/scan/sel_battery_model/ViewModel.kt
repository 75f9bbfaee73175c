package tie.battery.qi.scan.sel_battery_model

import androidx.lifecycle.MutableLiveData
import api.Api
import coroutine.handle
import coroutine.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ScanRentResponseBean

class ViewModel: BaseViewModel() {

    private val api by lazy { Api() }

    // 扫码租用套餐的电池型号
    val rentLiveData =  MutableLiveData<ScanRentResponseBean>()

    // 扫码租用套餐的电池型号
    fun scanRent(cabinetNumber: String) {
        // The page shows its own progress, so the view model's loading popup is turned off.
        launch(hasLoadingPopup = false) {
            handle(api.scanRent(cabinetNumber)) {
                // postValue is used because the result may arrive off the main thread; a null body
                // throws instead of posting.
                rentLiveData.postValue(it.body!!)
            }
        }
    }
    
    override fun loadData(isRefresh: Boolean) {

    }

}
