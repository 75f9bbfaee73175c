/*
 * Runs three network requests for the UI. Each one is started through launch and checked by
 * handleResult, and its success body is posted to a LiveData that screens observe. Both relief
 * calls share one repository that is created lazily. The cabinet list goes through an ApiService
 * obtained from ServiceLocator on each call.
 */
package tie.battery.qi.my.deposit.my_deposit

import androidx.lifecycle.MutableLiveData
import app.repository.Repository as CabinetService
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CabinetListForAgentIdResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean

class ViewModel : BaseViewModel() {

    /**
     * Created on the first relief call and reused by both relief methods after that.
     */
    private val service by lazy { CabinetService() }

    /**
     * 充电宝解关押
     */
    val batteryReliefResult = MutableLiveData<EmptyResponseBean>()

    fun batteryReliefConfirm(id: String, batteryNumber: String) {
        launch({
            val responseBean = service.batteryReliefConfirm(id, batteryNumber)
            // postValue delivers the body on the main thread later, so if several posts arrive
            // quickly, observers may see only the latest one.
            handleResult(responseBean, { result ->
                batteryReliefResult.postValue(result.body!!)
            })
        }, false)
    }

    /**
     * 柜子器列表
     */
    var cabinetListResponseItemBean = MutableLiveData<CabinetListForAgentIdResponseBean>()

    fun cabinetListForAgentId(agentId: Int) {
        launch({
            // A new ApiService is requested on every call instead of being kept like the
            // repository.
            val responseBean = ServiceLocator.createBaseService(ApiService::class.java).getCabinetListForAgent(GetRequestUtil.getRequestCommonParam(), null, agentId, true)
            handleResult(responseBean, { result ->
                cabinetListResponseItemBean.postValue(result.body!!)
            })
        }, false)
    }


    /**
     * 柜子器解关押
     */
    val cabinetReliefResult = MutableLiveData<EmptyResponseBean>()

    fun cabinetReliefConfirm(id: String, batteryNumber: String) {
        launch({
            val responseBean = service.cabinetReliefConfirm(id, batteryNumber)
            handleResult(responseBean, { result ->
                cabinetReliefResult.postValue(result.body!!)
            })
        }, false)
    }

    /**
     * Nothing loads here, so screens must call the methods above themselves.
     */
    override fun loadData(refresh: Boolean) {

    }

}
