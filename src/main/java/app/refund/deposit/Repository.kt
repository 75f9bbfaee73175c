/*
 * Sends a deposit refund request for one order and fetches refund details, with each call run
 * through executeRequest from BaseRepository. Both methods create an ApiService through
 * ServiceLocator inside the request block. The refund call posts a body holding the order number
 * and uses the token stored under "token_info" as authorization. The info query sends the common
 * request parameters instead.
 */
package app.refund.deposit

import unnamed.ApiService
import base.BaseRepository
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.OrderRefundRequestBean
import tie.battery.library_common.bean.response.OrderRefundResponseBean
import tie.battery.library_common.bean.response.RefundInfoResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

class Repository : BaseRepository() {
    suspend fun orderRefund(orderNo: String): BaseResponseBean<OrderRefundResponseBean> {
        // The order number is the only value put into the request body.
        val body = OrderRefundRequestBean.BodyBean(orderNo)
        val requestBean = OrderRefundRequestBean(body)
        return executeRequest {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val auth = MMkvUtil.decodeString("token_info").toString()
            service.refundOrder(auth, requestBean)
        }
    }

    suspend fun refundInfo(): BaseResponseBean<RefundInfoResponseBean> {
        return executeRequest {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val commonParam = GetRequestUtil.getRequestCommonParam()
            service.getRefundInfo(commonParam)
        }
    }
}
