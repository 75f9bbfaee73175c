/*
 * Wraps four coupon-order server calls (cancel, Alipay repay, WeChat repay and detail lookup),
 * each run inside the inherited executeRequest. The three write calls wrap a body in a request
 * bean and send it, with the token stored under "token_info" in MMkvUtil, to the ApiService from
 * ServiceLocator.createActService, which is called anew on each request. All the methods suspend,
 * so callers need a coroutine.
 */
package voucher.purchase.details

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.CancelCouponOrderRequestBean
import tie.battery.library_common.bean.request.CouponRepayOrderRequestBean
import tie.battery.library_common.bean.response.CouponOrderDetailsBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class PurchaseRecordApi : BaseRepository() {

    /**
     * 取消订单
     */
    suspend fun cancelCouponOrder(
        orderId: Int
    ): BaseResponseBean<EmptyResponseBean> {
        val bodyBean = CancelCouponOrderRequestBean.BodyBean(id = orderId)
        val requestBean = CancelCouponOrderRequestBean(
            body = bodyBean
        )
        return executeRequest {
            ServiceLocator.createActService(ApiService::class.java).cancelCouponOrder(
                accessToken = MMkvUtil.decodeString("token_info").toString(),
                requestBean
            )
        }
    }

    /**
     * 支付宝重复支付未支付的订单
     */
    suspend fun repayOrderAli(
        orderId: Int
    ): BaseResponseBean<PayInfoResponseAliBean> {
        // The arguments are positional: the order id, the literal "app", and 2 here, where
        // repayOrderWx passes 1; that is the only difference between the two bodies.
        val bodyBean = CouponRepayOrderRequestBean.BodyBean(orderId, "app", 2)
        val requestBean = CouponRepayOrderRequestBean(
            body = bodyBean
        )
        return executeRequest {
            ServiceLocator.createActService(ApiService::class.java).repayCouponOrderAlipay(
                accessToken = MMkvUtil.decodeString("token_info").toString(),
                requestBean
            )
        }
    }

    /**
     * 微信重复支付未支付的订单
     */
    suspend fun repayOrderWx(
        orderId: Int
    ): BaseResponseBean<PayInfoResponseWxBean> {
        // This is the same body as repayOrderAli except that the third argument is 1, and the
        // response is parsed as PayInfoResponseWxBean.
        val bodyBean = CouponRepayOrderRequestBean.BodyBean(orderId, "app", 1)
        val requestBean = CouponRepayOrderRequestBean(
            body = bodyBean
        )
        return executeRequest {
            ServiceLocator.createActService(ApiService::class.java).repayCouponOrderWx(
                accessToken = MMkvUtil.decodeString("token_info").toString(),
                requestBean
            )
        }
    }

    /**
     * 订单详情
     */
    suspend fun getCouponOrderDetail(
        orderNo: String
    ): BaseResponseBean<CouponOrderDetailsBean> {
        // Unlike the other three, this call builds no token or request bean; it looks the order up
        // by its number string rather than the integer id.
        return executeRequest {
            ServiceLocator.createActService(ApiService::class.java).getCouponOrderDetail(
                GetRequestUtil.getRequestCommonParam(),
                orderNo = orderNo
            )
        }
    }

}
