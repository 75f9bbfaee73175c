/*
 * Sends a password change for the logged-in user. changePwd reads the token stored under
 * "token_info", wraps the old and new passwords in a ChangePwdRequestBean, and calls the API
 * inside launch. When handle accepts the response, its body is posted to result for the page to
 * observe.
 */
package tie.battery.qi.my.setting.phone_number_verification.change_pass_word

import androidx.lifecycle.MutableLiveData
import dorvelia.handle
import dorvelia.launch
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.ChangePwdRequestBean
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

/**
 * 修改密码
 */
class ViewModel : BaseViewModel() {
    private val repository by lazy { ServiceLocator.createBaseService(ApiService::class.java) }

    // 请求数据：是否更改成功
    val result = MutableLiveData<EmptyResponseBean>()

    override fun loadData(refresh: Boolean) {


    }

    fun changePwd(oldPwd:String,newPwd:String){
        launch({
            val response = repository.changePassword(MMkvUtil.decodeString("token_info").toString(), ChangePwdRequestBean(ChangePwdRequestBean.BodyBean(oldPwd,newPwd)))
            handle(response, {
                // postValue can be called from a background thread, unlike setValue; the !! throws
                // if the response body is null.
                result.postValue(it.body!!)
            })
        }, false)
    }

}
