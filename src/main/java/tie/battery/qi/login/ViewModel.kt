/*
 * Runs the login screen's four requests through LoginRepository, each inside launch with false,
 * and passes the body from handleResponse's block into one of three LiveData fields for observers.
 * login and wxLogin both write loginResult, so observers can't tell which call produced a value.
 */
package tie.battery.qi.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launch
import app.repository.login.LoginRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LoginResponseBean

class ViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built on the first request call.
     */
    private val repository by lazy { LoginRepository() }

    val pinSendResult = MutableLiveData<EmptyResponseBean>()
    val memberAgreementResult = MutableLiveData<EmptyResponseBean>()
    val loginResult = MutableLiveData<LoginResponseBean>()


    /**
     * Empty, so no data loads until a request method is called.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    fun login(account: String, password: String, type: String, context: Context) {
        launch({
            val bean = repository.login(context, account, password, type)
            handleResponse(bean) {
                // body!! throws if the body is null; postValue works from any thread, and only the
                // last of several quick posts reaches observers.
                loginResult.postValue(it.body!!)
            }
        }, false)
    }

    fun memberAgreement() {
        launch({
            val bean = repository.memberAgreement()
            handleResponse(bean) {
                memberAgreementResult.postValue(it.body!!)
            }
        }, false)
    }

    fun pinSend(phoneNum: String) {
        launch({
            val bean = repository.pinSend(phoneNum)
            handleResponse(bean) {
                pinSendResult.postValue(it.body!!)
            }
        }, false)
    }

    fun wxLogin(code: String) {
        launch({
            val bean = repository.wxLogin(code)
            handleResponse(bean) {
                loginResult.postValue(it.body!!)
            }

        }, false)
    }

}
