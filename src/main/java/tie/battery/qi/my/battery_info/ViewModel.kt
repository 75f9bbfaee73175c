/*
 * Wraps BatteryRepository calls for battery, cabinet, order and category data so a screen can
 * observe the results. Each request method runs its call through launch, always passing false as
 * the second argument, and unwraps the response with handle or handleWithError. On success, each
 * method writes one LiveData field with postValue, which can be called off the main thread and
 * delivers the value to observers on the main thread. No method reads another's result, so they
 * can be called in any order, and a repeated call replaces the previous value.
 */
package tie.battery.qi.my.battery_info

import androidx.lifecycle.MutableLiveData
import dorvelia.handle
import dorvelia.handleWithError
import dorvelia.launch
import battery.repository3.BatteryRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.BatteryReturnResponseBean
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CabinetScanReturnResponseBean
import tie.battery.library_common.bean.response.CabinetStatusResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.bean.response.LargeTypeParentListBean
import tie.battery.library_common.bean.response.ReturnCheckResponseBean

class ViewModel : BaseViewModel() {
    /**
     * Created on first use, then shared by every request method.
     */
    private val batteryRepository by lazy { BatteryRepository() }

    val batteryInfo = MutableLiveData<BatteryInfoResponseBean?>()
    /**
     * Only ever set to true, so it signals that a ring request went through but carries no failure
     * state.
     */
    val ringResult = MutableLiveData<Boolean>()
    val batteryReturn = MutableLiveData<BatteryReturnResponseBean?>()
    val batteryReturnCheck = MutableLiveData<ReturnCheckResponseBean?>()
    val cabinetScanReturn = MutableLiveData<CabinetScanReturnResponseBean?>()
    val cabinetStatus = MutableLiveData<CabinetStatusResponseBean?>()
    val largeTypeParentList = MutableLiveData<LargeTypeParentListBean?>()
    val largeTypeList = MutableLiveData<LargeTypeListBean?>()
    /**
     * Success counterpart of batteryStorageMessage; batteryStorageInitiate posts to exactly one of
     * the two for each call.
     */
    var batteryStorageInitiateResponseBean = MutableLiveData<BatteryStorageInitiateResponseBean?>()
    val emptyResponse = MutableLiveData<EmptyResponseBean>()
    val batteryTempOrderInfo = MutableLiveData<BatteryTempOrderInfoRequestBean?>()
    /**
     * Holds the server's retMsg from a failed storage request, or null when the response has no
     * head or message.
     */
    val batteryStorageMessage = MutableLiveData<String?>()

    /**
     * 获取大类列表
     */
    fun largeTypeList(id: Int, cityCode: String) {
        launch({
            handle(batteryRepository.largeTypeList(id, cityCode)) {
                // The body is asserted non-null with !!, so a successful response without a body
                // throws instead of posting; the same pattern repeats in every method below.
                largeTypeList.postValue(it.body!!)
            }
        }, false)
    }

    /**
     * 获取大类父级列表
     */
    fun largeTypeParentList(cityCode: String) {
        launch({
            handle(batteryRepository.largeTypeParentList(cityCode)) {
                largeTypeParentList.postValue(it.body!!)
            }
        }, false)
    }

    /**
     * Left empty, so a refresh loads nothing here; data arrives only through the explicit request
     * methods.
     */
    override fun loadData(isRefreshing: Boolean) {
    }

    /**
     * 获取电池信息
     */
    fun batteryInfo(id: String) {
        launch({
            handle(batteryRepository.batteryInfo(id)) {
                batteryInfo.postValue(it.body!!)
            }
        }, false)
    }


    /**
     * 归还电池
     */
    fun batteryReturn(id: String) {
        launch({
            handle(batteryRepository.batteryReturn(id)) {
                batteryReturn.postValue(it.body!!)
            }
        }, false)
    }

    fun batteryReturnCheck(code: String) {
        launch({
            handle(batteryRepository.batteryReturnCheck(code)) {
                batteryReturnCheck.postValue(it.body!!)
            }
        }, false)
    }

    /**
     * 呼唤电池
     */
    fun batteryRing(id: String) {
        launch({
            handle(batteryRepository.batteryRing(id)) {
                // The response body is not read; only the fact that handle reached this block is
                // published.
                ringResult.postValue(true)
            }
        }, false)
    }

    /**
     * 发起电池入库，失败时发布返回的错误信息
     */
    fun batteryStorageInitiate(id: Int) {
        launch({
            // Unlike the other methods, this one also passes an error block, so a failed storage
            // request still reaches observers through batteryStorageMessage.
            handleWithError(batteryRepository.batteryStorageInitiate(id), {
                batteryStorageInitiateResponseBean.postValue(it.body!!)
            }, {
                batteryStorageMessage.postValue(it.head?.retMsg)
            })
        }, false)
    }

    fun batteryTempOrderInfo() {
        launch({
            handle(batteryRepository.batteryTempOrderInfo()) {
                batteryTempOrderInfo.postValue(it.body!!)
            }
        }, false)
    }


    /**
     * 电柜扫描归还接口
     */
    fun cabinetScanReturn(id: String, cabinetNumber: String) {
        launch({
            handle(batteryRepository.cabinetScanReturn(id, cabinetNumber)) {
                cabinetScanReturn.postValue(it.body!!)
            }
        }, false)
    }
    /**
     * 获取电柜状态
     */
    fun cabinetStatus(opNo: String?) {
        // opNo may be null and is passed to the repository unchanged.
        launch({
            handle(batteryRepository.cabinetStatus(opNo)) {
                cabinetStatus.postValue(it.body!!)
            }
        }, false)
    }

    /**
     * 临时柜归还确认接口
     */
    fun cabinetTempConfirm(cabinetNumber: String, batteryId: String) {
        launch({
            handle(batteryRepository.cabinetTempConfirm(cabinetNumber, batteryId)) {
                // The empty body acts only as a completion signal for the confirmation.
                emptyResponse.postValue(it.body!!)
            }
        }, false)
    }
}
