/*
 * Sends a name and an account string to the repository's accountSave and posts to
 * accountSaveResult when handleResult runs its success lambda, which the screen observes.
 */
package tie.battery.qi.my.purse.withdraw.add_account

import androidx.lifecycle.MutableLiveData
import account.AddAccountRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EmptyResponseBean

/**
 * 添加提现账户
 */
class ViewModel : BaseViewModel() {

    /**
     * Created on first use.
     */
    private val repository by lazy { AddAccountRepository() }

    /**
     * Posted once the account has been saved.
     */
    val accountSaveResult = MutableLiveData<EmptyResponseBean>()

    override fun loadData(isRefresh: Boolean) {
    }

    fun accountSave(name: String, account: String) {
        launch({
            handleResult(repository.accountSave(name, account), {
                // A success without a body still posts a new EmptyResponseBean, so the observer
                // fires on every success.
                accountSaveResult.postValue(it.body ?: EmptyResponseBean())
            })
        }, false)
    }
}
