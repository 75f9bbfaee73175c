/*
 * Loads the push notification config and sends changes to the low-power notify and low-power
 * do-not-disturb switches through one repository. Each response body is published to its own
 * LiveData for observers. Every request runs inside launch, and the block given to handleResponse
 * posts that body.
 */
package tie.battery.qi.my.setting.message_notification

import androidx.lifecycle.MutableLiveData
import app.setting.notification.Repository as MessageNotificationRepository
import dorvelia.handleResponse
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PushConfigResponseBean

class ViewModel : BaseViewModel() {

    /**
     * The repository is created on first use and then shared by all three requests.
     */
    private val apiService by lazy { MessageNotificationRepository() }

    var lowPowerNotifySwitchResponse = MutableLiveData<EmptyResponseBean>()

    var lowPowerDoNotDisturbSwitchResponse = MutableLiveData<EmptyResponseBean>()

    var pushConfigResponseBean = MutableLiveData<PushConfigResponseBean>()

    /**
     * The refresh flag is ignored, so every load fetches the push config again.
     */
    override fun loadData(refresh: Boolean) {
        messageGetPushConfig()
    }

    fun lowPowerDoNotDisturbSwitch(lowPowerDoNotDisturbSwitch: Boolean) {
        launch({
            handleResponse(apiService.lowPowerDoNotDisturbSwitch(lowPowerDoNotDisturbSwitch)) {
                // postValue is used instead of setValue because it can be called from a background
                // thread.
                lowPowerDoNotDisturbSwitchResponse.postValue(it.body!!)
            }
        }, false)
    }

    fun lowPowerNotifySwitch(lowPowerNotifySwitch: Boolean) {
        launch({
            handleResponse(apiService.lowPowerNotifySwitch(lowPowerNotifySwitch)) {
                lowPowerNotifySwitchResponse.postValue(it.body!!)
            }
        }, false)
    }

    fun messageGetPushConfig() {
        launch({
            handleResponse(apiService.messageGetPushConfig()) {
                pushConfigResponseBean.postValue(it.body!!)
            }
        }, false)
    }
}
