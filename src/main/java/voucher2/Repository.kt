/*
 * Builds order and coupon requests and sends them through the ApiService that ServiceLocator
 * creates, with each call wrapped in the inherited request helper inside a suspend function that
 * returns a BaseResponseBean. The two order methods follow one shape: the card id goes into a body
 * bean, that goes into the request bean, and it is sent with the token stored under "token_info".
 * The coupon call sends the common request parameters instead of a token.
 */
package voucher2

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.ValidateAndCreateOrderRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class Repository : BaseRepository() {

    //创建/订单校验支付宝支付
    suspend fun validateAndCreateOrderAli(shopPackCardId: Int): BaseResponseBean<PayInfoResponseAliBean> {
        // The third argument is 2 here and 1 in validateAndCreateOrderWx, while "app" is the same
        // in both.
        val body = ValidateAndCreateOrderRequestBean.BodyBean(shopPackCardId, "app", 2)
        val requestBean = ValidateAndCreateOrderRequestBean(body)
        return request {
            ServiceLocator.createActService(ApiService::class.java).validateAndCreateOrderAlipay(
                MMkvUtil.decodeString("token_info").toString(), requestBean
            )
        }
    }

    //创建订单微信支付
    suspend fun validateAndCreateOrderWx(shopPackCardId: Int): BaseResponseBean<PayInfoResponseWxBean> {
        val body = ValidateAndCreateOrderRequestBean.BodyBean(shopPackCardId, "app", 1)
        val requestBean = ValidateAndCreateOrderRequestBean(body)
        return request {
            ServiceLocator.createActService(ApiService::class.java).validateAndCreateOrder(
                MMkvUtil.decodeString("token_info").toString(), requestBean
            )
        }
    }

    suspend fun selfCollectCoupon(activityId: String): BaseResponseBean<EmptyResponseBean> {
        return request {
            // Unlike the order calls, this one reads no stored token and passes activityId
            // straight to the service.
            ServiceLocator.createActService(ApiService::class.java).collectSelfCoupon(
                GetRequestUtil.getRequestCommonParam(), activityId
            )
        }
    }
}
