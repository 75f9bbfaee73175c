/*
 * Fetches, deletes and withdraws to payment accounts by calling WithdrawRepository inside
 * launchRequest and handleResponse. Each call posts the response body to its own LiveData field.
 * Because loadData does nothing, the account list loads only when accountList is called.
 */
package tie.battery.qi.my.purse.withdraw

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launchRequest
import app.purse.WithdrawRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.AccountListResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean

class ViewModel : BaseViewModel() {
    //apis
    private val apiLazy = lazy {
        WithdrawRepository()
    }
    private val api: WithdrawRepository
        get() = apiLazy.value

    //bizs
    val accountListResult = MutableLiveData<AccountListResponseBean>()
    val accountDelResult = MutableLiveData<EmptyResponseBean>()
    val cashOutResult = MutableLiveData<EmptyResponseBean>()

    override fun loadData(isSwipeRefresh: Boolean) {

    }

    //提现
    fun cashOut(applyMoney: Int, accountId: Int) {
        launchRequest({
            // The body is asserted non-null with !!, so a null body throws instead of posting;
            // postValue may be called off the main thread.
            handleResponse(api.cashOut(applyMoney, accountId), { _, result ->
                cashOutResult.postValue(result.body!!)
            })
        },true)
    }

    //账户列表
    fun accountList() {
        launchRequest({
            handleResponse(api.getAccountList(),{_,result->
              accountListResult.postValue(result.body!!)
            })
        },true)
    }

    //删除支付账号
    fun accountDel(id: Int) {
        launchRequest({
            handleResponse(api.deleteAccount(id),{_,result->
               accountDelResult.postValue(result.body!!)
            })
        },true)
    }
}
