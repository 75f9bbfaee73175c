/*
 * Drives a phone-number change in two steps. pinSend requests a PIN for the given number, and
 * memberBind submits the entered code. Each runs inside launch and passes its response to handle,
 * whose success callback posts the response body to a LiveData for observers.
 */
package tie.battery.qi.my.setting.phone_number_verification.change_phone_num

import androidx.lifecycle.MutableLiveData
import dorvelia.handle
import dorvelia.launch
import app.repository.login.LoginRepository as Repository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.ChangeTelRequestBean
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

class ViewModel : BaseViewModel() {
    private val repository by lazy { Repository() }

    /**
     * Set only from pinSend's success callback; postValue lets the launched block update it from
     * any thread.
     */
    val pinSendResult = MutableLiveData<EmptyResponseBean>()
    val memberBindResult = MutableLiveData<EmptyResponseBean>()

    override fun loadData(refresh: Boolean) {
    }

    fun pinSend(phoneNum: String) {
        launch({
            val eitherBean = repository.pinSend(phoneNum)

            this@ViewModel.handle(eitherBean, {
                pinSendResult.postValue(it.body!!)
            })
        }, false)
    }

    fun memberBind(code: String) {
        launch({
            // The token stored under "token_info" is read again on every call. The entered code is
            // wrapped as pinCode inside the request body bean.
            val eitherBean = ServiceLocator.createBaseService(ApiService::class.java).bindMember(MMkvUtil.decodeString("token_info").toString(), ChangeTelRequestBean(ChangeTelRequestBean.BodyBean(pinCode = code)))

            this@ViewModel.handle(eitherBean, {
                memberBindResult.postValue(it.body!!)
            })
        }, false)
    }
}
