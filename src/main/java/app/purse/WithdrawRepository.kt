/*
 * Wraps the withdrawal endpoints: listing bound accounts, deleting one by id and cashing out. Each
 * is a single ApiService call inside the request block inherited from BaseRepository. The first
 * two send the common request parameters, while cashOut sends the stored token_info value and a
 * request body instead.
 */
package app.purse

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.CashOutRequestBean
import tie.battery.library_common.bean.response.AccountListResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

class WithdrawRepository : BaseRepository() {

    /*绑定账户列表*/
    suspend fun getAccountList(): BaseResponseBean<AccountListResponseBean> {
        return request {
            // The fixed arguments 1 and 100 are sent on every call.
            ServiceLocator.createBaseService(ApiService::class.java).getAccountList(GetRequestUtil.getRequestCommonParam(),1,100)
        }
    }

    /*删除账户*/
    suspend fun deleteAccount(id: Int): BaseResponseBean<EmptyResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).deleteAccount(GetRequestUtil.getRequestCommonParam(),id)
        }
    }

    /*提现*/
    suspend fun cashOut(id: Int,cash_outAmout: Int): BaseResponseBean<EmptyResponseBean> {
        // The body holds the account id, a fixed 1 and the amount unchanged. For example, id 7 and
        // amount 500 give BodyBean(7, 1, 500).
        val cashOutRequestBean = CashOutRequestBean(
            CashOutRequestBean.BodyBean(id,1, cash_outAmout)
        )
        return request {
            // If decodeString returns null, toString turns it into the text "null", which is then
            // sent as the token.
            ServiceLocator.createBaseService(ApiService::class.java).cashOut(MMkvUtil.decodeString("token_info").toString(), cashOutRequestBean
            )
        }
    }
}
