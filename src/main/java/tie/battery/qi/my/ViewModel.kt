/*
 * Fetches battery, cabinet, activity and points data from a lazily created BatteryRepository and
 * publishes each result to its own LiveData. Every request method follows one path:
 * CoroutineLauncher.launch runs a block that calls one repository method,
 * CoroutineLauncher.handleResult gets the response, and its callback posts the body with
 * postValue, which delivers it to observers on the main thread. The request methods share only the
 * repository and each writes to a different field, so they can be called in any order. loadData
 * starts only the mileage request.
 */
package tie.battery.qi.my

import androidx.lifecycle.MutableLiveData
import dorvelia.CoroutineLauncher
import okhttp3.ResponseBody
import battery.repository2.BatteryRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.MileageResponseBean
import tie.battery.library_common.bean.response.OrderInfoResponseBean
import tie.battery.library_common.bean.response.PointCenter

class ViewModel : BaseViewModel() {
    /**
     * The repository is built on the first access to service, not when the view model is created.
     */
    private val serviceLazy = lazy { BatteryRepository() }
    private val service get() = serviceLazy.value

    val responseBody = MutableLiveData<ResponseBody>()
    val mileage = MutableLiveData<MileageResponseBean>()
    val gridOpenResult = MutableLiveData<EmptyResponseBean>()
    var orderInfoResponseBean = MutableLiveData<OrderInfoResponseBean>()
    var batteryStorageInitiateResponseBean = MutableLiveData<BatteryStorageInitiateResponseBean>()
    val batteryTempOrderInfo = MutableLiveData<BatteryTempOrderInfoRequestBean>()
    val cabinetTempConfirm = MutableLiveData<EmptyResponseBean>()
    val activityNewUser = MutableLiveData<ActivityResponseBean>()
    val pointCenter = MutableLiveData<PointCenter>()

    /**
     * The refresh flag is not read, so every call reloads mileage the same way.
     */
    override fun loadData(refresh: Boolean) {
        mileage()
    }


    //获取活动详情
    fun activityNewUserList(cityCode: String) {
        // The last argument is true only here; the other request methods pass false, and its
        // effect is defined inside CoroutineLauncher.
        CoroutineLauncher.launch(this, {
            val bean = service.activityNewUserList(cityCode)
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                // The body!! throws when the response body is null, and then nothing is posted to
                // activityNewUser.
                activityNewUser.postValue(it.body!!)
            })
        }, true)
    }

    fun batteryStorageInitiate(id: Int) {
        CoroutineLauncher.launch(this, {
            val bean = service.batteryStorageInitiate(id)
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                batteryStorageInitiateResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun batteryTempOrderInfo() {
        CoroutineLauncher.launch(this, {
            val bean = service.batteryTempOrderInfo()
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                batteryTempOrderInfo.postValue(it.body!!)
            })
        }, false)
    }

    fun cabinetTempConfirm(cabinetNumber: String, batteryId: String) {
        CoroutineLauncher.launch(this, {
            val bean = service.cabinetTempConfirm(cabinetNumber, batteryId)
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                cabinetTempConfirm.postValue(it.body!!)
            })
        }, false)
    }

    //柜门开门
    fun gridOpen(cabinetNumber: String?) {
        CoroutineLauncher.launch(this, {
            // A null cabinet number is passed to the repository as it is, with no check here.
            val bean = service.gridOpen(cabinetNumber)
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                gridOpenResult.postValue(it.body!!)
            })
        }, false)
    }

    //个人中心，电池电量
    fun mileage() {
        CoroutineLauncher.launch(this, {
            val bean = service.mileage()
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                mileage.postValue(it.body!!)
            })
        }, false)
    }

    fun refreshMinePointCenter() {
        CoroutineLauncher.launch(this, {
            val bean = service.pointsCenter()
            CoroutineLauncher.handleResult(this@ViewModel, bean, {
                // Unlike the other methods, a null body or a null pointCenter posts null instead
                // of throwing, so pointCenter observers must handle null.
                pointCenter.postValue(it.body?.pointCenter)
            })
        }, false)
    }
}
