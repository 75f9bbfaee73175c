/*
 * Exposes six scan-relief requests: a battery or cabinet target crossed with a plain, Ali or
 * WeChat variant. Each passes id and batteryNumber to the matching Repository call. Each runs
 * through launch with this view model, and handleResult hands a successful result to a callback
 * that posts its body to the LiveData named after the same request, which the screen observes.
 */
package tie.battery.qi.my.deposit.release

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import release.Repository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CabinetScanReliefWeChatResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.ScanReliefAliResponseBean

class ViewModel : BaseViewModel() {

    /**
     * Built on first use by any request method, so constructing the view model does no repository
     * work.
     */
    private val service: Repository by lazy {
        Repository()
    }

    /**
     * Left empty: nothing is fetched until one of the request methods below is called.
     */
    override fun loadData(refresh: Boolean) {}
    /**
     * Each LiveData is written only by the method with the matching name. postValue allows the
     * write from a background thread, and if two posts land before the main thread runs, observers
     * see only the later one.
     */
    val cabinetScanReliefLiveData = MutableLiveData<EmptyResponseBean>()
    val batteryScanReliefLiveData = MutableLiveData<EmptyResponseBean>()

    /**
     * The Ali and WeChat requests post their own response beans, while the two plain requests post
     * an EmptyResponseBean.
     */
    val batteryScanReliefAliLiveData = MutableLiveData<ScanReliefAliResponseBean>()
    val cabinetScanReliefAliLiveData = MutableLiveData<ScanReliefAliResponseBean>()

    val batteryScanReliefWeChatLiveData = MutableLiveData<CabinetScanReliefWeChatResponseBean>()
    val cabinetScanReliefWeChatLiveData = MutableLiveData<CabinetScanReliefWeChatResponseBean>()

    /**
     * All six methods follow this shape and pass false to launch unchanged; only the Repository
     * call and the target LiveData differ.
     */
    fun batteryScanRelief(id: String, batteryNumber: String) {
        launch(this@ViewModel, {
            this@ViewModel.handleResult(service.batteryScanRelief(id, batteryNumber), {
                batteryScanReliefLiveData.postValue(it.body!!)
            })
        }, false)
    }

    fun batteryScanReliefAli(id: String, batteryNumber: String) {
        launch(this@ViewModel, {
            this@ViewModel.handleResult(service.batteryScanReliefAli(id, batteryNumber), {
                batteryScanReliefAliLiveData.postValue(it.body!!)
            })
        }, false)
    }

    fun batteryScanReliefWeChat(id: String, batteryNumber: String) {
        launch(this@ViewModel, {
            this@ViewModel.handleResult(service.batteryScanReliefWeChat(id, batteryNumber), {
                batteryScanReliefWeChatLiveData.postValue(it.body!!)
            })
        }, false)
    }

    fun cabinetScanRelief(id: String, batteryNumber: String) {
        launch(this@ViewModel, {
            this@ViewModel.handleResult(service.cabinetScanRelief(id, batteryNumber), {
                cabinetScanReliefLiveData.postValue(it.body!!)
            })
        }, false)
    }

    fun cabinetScanReliefAli(id: String, batteryNumber: String) {
        launch(this@ViewModel, {
            this@ViewModel.handleResult(service.cabinetScanReliefAli(id, batteryNumber), {
                cabinetScanReliefAliLiveData.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * This method shares its response type with batteryScanReliefWeChat, so only the field it
     * posts to tells an observer which target was relieved.
     */
    fun cabinetScanReliefWeChat(id: String, batteryNumber: String) {
        launch(this@ViewModel, {
            this@ViewModel.handleResult(service.cabinetScanReliefWeChat(id, batteryNumber), {
                cabinetScanReliefWeChatLiveData.postValue(it.body!!)
            })
        }, false)
    }


}
