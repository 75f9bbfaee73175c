/*
 * Drives the reset of a password by SMS code: sendVerificationCode asks the repository to send a
 * code to a phone number, and changePwd sends the account, the new password and that code. Each
 * posts to its own LiveData, sendCodeResult or changePwdResult, when handle runs its success
 * lambda, so the screen observes the two steps separately.
 */
package tie.battery.qi.my.setting.phone_number_verification.change_pass_word.forgot_password

import androidx.lifecycle.MutableLiveData
import dorvelia.handle
import dorvelia.launch
import app.repository.login.LoginRepository as Repository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.ChangePwdBySmsRequestBean
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

/**
 * 忘记密码：短信验证码重置密码
 */
class ViewModel : BaseViewModel() {
    /**
     * Created on first use.
     */
    private val repository by lazy { Repository() }

    val sendCodeResult = MutableLiveData<EmptyResponseBean>()
    val changePwdResult = MutableLiveData<EmptyResponseBean>()

    override fun loadData(refresh: Boolean) {
    }

    fun sendVerificationCode(phoneNum: String) {
        launch({
            val bean = repository.pinSend(phoneNum)
            this@ViewModel.handle(bean, {
                sendCodeResult.postValue(it.body ?: EmptyResponseBean())
            })
        }, false)
    }

    /**
     * @param pwd the new password, already MD5-encoded by the screen
     * @param smsCode the code from pin/send; text that is not a number is sent as null
     */
    fun changePwd(account: String, pwd: String, smsCode: String) {
        launch({
            // Unlike sendVerificationCode, this request skips the repository, builds the service
            // from ServiceLocator and passes the stored token_info value as its first argument.
            val bean = ServiceLocator.createBaseService(ApiService::class.java).changePasswordBySms(
                MMkvUtil.decodeString("token_info").toString(),
                ChangePwdBySmsRequestBean(ChangePwdBySmsRequestBean.BodyBean(account, pwd, smsCode.toIntOrNull()))
            )
            this@ViewModel.handle(bean, {
                changePwdResult.postValue(it.body ?: EmptyResponseBean())
            })
        }, false)
    }
}
