/*
 * Asks the repository to log the user off and posts to logoffResult when handleResult runs its
 * success lambda; nothing loads on open, so the request starts only when logoff is called.
 */
package tie.battery.qi.my.setting.cancel_account

import androidx.lifecycle.MutableLiveData
import app.repository.cancelaccount.CancelAccountRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

/**
 * 注销账户
 */
class ViewModel : BaseViewModel() {

    /**
     * Created on first use.
     */
    private val repository by lazy { CancelAccountRepository() }

    /**
     * Posted once the server has accepted the logoff.
     */
    val logoffResult = MutableLiveData<EmptyResponseBean>()

    override fun loadData(isRefresh: Boolean) {
    }

    fun logoff() {
        launch({
            handleResult(repository.logoff(), {
                // A missing body becomes a new EmptyResponseBean, so the observer still hears of
                // the success.
                logoffResult.postValue(it.body ?: EmptyResponseBean())
            })
        }, false)
    }
}
