/*
 * Sends a new account to the service: the method wraps name and account in a request body, reads
 * the saved token under "token_info", and lets the base repository's apiCall run the call.
 */
package account

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.AddAccountRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class AddAccountRepository : BaseRepository() {

    /**
     * 增加账户
     */
    suspend fun accountSave(name:String,account:String): BaseResponseBean<EmptyResponseBean> {
        // Type is always 1 for accounts saved here.
        val addAccountRequestBean = AddAccountRequestBean(AddAccountRequestBean.BodyBean(account = account, name = name, type = 1))
        return apiCall(call = {
            ServiceLocator.createBaseService(ApiService::class.java).saveAccount(MMkvUtil.decodeString("token_info").toString(),
                addAccountRequestBean
            )
        })
    }

}
