/*
 * Fetches one page of orders by running the service call inside the inherited request block,
 * authenticated by GetRequestUtil's common parameters rather than a token read from MMkvUtil.
 */
package orderlist

import base.BaseRepository

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.OrderListItemBean
import tie.battery.library_common.utils.GetRequestUtil

import unnamed.ApiService
import unnamed.ServiceLocator

class OrderListRepository:BaseRepository() {
    suspend fun getOrderList(page:Int,pageNum:Int,payStatus:Int?):BaseResponseBean<PageResponse<PageResponseData<OrderListItemBean>>>?{
        return request {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            val requestCommonParam = GetRequestUtil.getRequestCommonParam()
            // page, pageNum and payStatus are forwarded unchanged, so a null payStatus reaches the
            // service as null with no default substituted.
            apiService.getOrderList(requestCommonParam, page,pageNum,payStatus)
        }
    }
}
