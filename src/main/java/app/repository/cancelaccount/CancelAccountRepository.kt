/*
 * Sends the account logoff request with an empty BaseRequestBean body and the token stored under
 * "token_info". It runs the call through BaseRepository's apiCall and returns that call's response
 * wrapper.
 */
package app.repository.cancelaccount

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.BaseRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * @property 注销
 */
class CancelAccountRepository : BaseRepository() {

    suspend fun logoff(): BaseResponseBean<EmptyResponseBean> {
        val bodyBean = BaseRequestBean()
        return apiCall {
            // A new ApiService is requested from ServiceLocator on every call.
            ServiceLocator.createBaseService(ApiService::class.java)
                .logoff(
                   accessToken = MMkvUtil.decodeString("token_info").toString(),
                   bean = bodyBean
                )
        }
    }
}
