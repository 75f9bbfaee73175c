/*
 * Wraps three ApiService calls as suspend functions: new-user activities by city, paged
 * transaction logs and member info. Each method obtains a service from ServiceLocator, passes
 * GetRequestUtil's common request parameters as the first argument, and returns whatever the
 * inherited request block yields for that call.
 */
package app.my.purse

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.TransactionLogRvItemBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.utils.GetRequestUtil

class PurseRepository : BaseRepository() {

    /**
     * cityCode is forwarded unchanged after the common parameters. No service is stored here, so
     * one is obtained on every call.
     */
    suspend fun activityNewUserList(cityCode: String): BaseResponseBean<ActivityResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getNewUserActivities(GetRequestUtil.getRequestCommonParam(), cityCode)
        }
    }


    /**
     * page, pageSize and date are forwarded unchanged, in this order, after the common parameters.
     */
    suspend fun transactionLog(
        page: Int,
        pageSize: Int,
        date: String
    ): BaseResponseBean<PageResponse<PageResponseData<TransactionLogRvItemBean>>> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getTransactionLog(GetRequestUtil.getRequestCommonParam(), page, pageSize, date)
        }
    }

    /**
     * 会员信息
     */
    suspend fun userInfo(): BaseResponseBean<UserResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getMember(GetRequestUtil.getRequestCommonParam())
        }
    }

}
