/*
 * A repository that turns each car-rental action into one ApiService call run through the
 * inherited request helper, which returns the typed BaseResponseBean. It has two calling styles.
 * Actions that change state, such as authorizing, ordering, renewing, cancelling and paying, wrap
 * their data in a request bean and send the string form of the value stored under "token_info".
 * Lookups, such as vehicle info, coupon matching and the paying order, send GetRequestUtil's
 * common parameters instead.
 */
package rental.repository

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.AlipayPreAuthorizationRequestBean
import tie.battery.library_common.bean.request.MotorcycleOrderRequestBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.AlipayPreAuthorizationResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LocomotiveInfoResponseBean
import tie.battery.library_common.bean.response.MotorcycleOrderResponse
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayIngResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * Has no fields, so each method depends only on its arguments and on what MMkvUtil and
 * GetRequestUtil return when it is called.
 */
class CarRentalRepository : BaseRepository() {
    /**
     * Wraps the auth code in BodyBean and then in the outer request bean, the same two-level shape
     * the other write methods send.
     */
    suspend fun alipayPreAuthorization(authCode: String): BaseResponseBean<AlipayPreAuthorizationResponseBean> {
        //支付宝预授权
        val body = AlipayPreAuthorizationRequestBean.BodyBean(authCode)
        val alipayPreAuthorizationRequestBean = AlipayPreAuthorizationRequestBean(body)
        return request {
            // A service is looked up inside each request lambda on every call, not kept by the
            // repository.
            ServiceLocator.createBaseService(ApiService::class.java)
                .createAlipayPreAuthorization(MMkvUtil.decodeString("token_info").toString(), alipayPreAuthorizationRequestBean)
        }
    }

    suspend fun motorcycleOrder(body: MotorcycleOrderRequestBean.BodyBean): BaseResponseBean<MotorcycleOrderResponse> {
        //创建订单
        val pinSendBean = MotorcycleOrderRequestBean(body)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .createMotorcycleOrder(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }


    /**
     * Takes the same body and request bean type as motorcycleOrder; only the endpoint differs, so
     * one built body can go to either method.
     */
    suspend fun motorcycleRenewal(body: MotorcycleOrderRequestBean.BodyBean): BaseResponseBean<MotorcycleOrderResponse> {
        //创建订单|续租
        val pinSendBean = MotorcycleOrderRequestBean(body)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .renewMotorcycleOrder(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }


    suspend fun orderCancel(orderId: Int): BaseResponseBean<EmptyResponseBean> {
        //取消机车订单
        val body = PlaceAnOrderOrderRequestBean.BodyBean(orderId = orderId.toString())
        // Cancelling uses the same request bean type as the payment methods, though only the order
        // id is set here.
        val pinSendBean = PlaceAnOrderOrderRequestBean(body)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .cancelOrder(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }


    /**
     * Ali and Wx payments take the same request body and the same endpoint and differ only in
     * the response type parsed, so the caller picks the channel by picking the method.
     */
    suspend fun orderPayAli(body: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseAliBean> {
        //发起支付
        val pinSendBean = PlaceAnOrderOrderRequestBean(body)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .payOrderAlipay(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }


    suspend fun orderPayWx(body: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseWxBean> {
        //发起支付
        val pinSendBean = PlaceAnOrderOrderRequestBean(body)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .payOrderWx(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }


    /**
     * Both id and num may be null and are passed through unchanged, leaving it to the endpoint to
     * decide which one identifies the vehicle.
     */
    suspend fun getLocomotive(
        id: String?, num: String?
    ): BaseResponseBean<LocomotiveInfoResponseBean> {
        // 机车信息获取
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLocomotiveInfo(GetRequestUtil.getRequestCommonParam(), id, num)
        }
    }

    /**
     * The amount goes out as a Double, unrounded. The matches come back as a paged list of
     * coupons, not a single pick.
     */
    suspend fun locomotiveCouponMatching(
        num: String,
        amount: Double
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        // 机车订单优惠券匹配
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLocomotiveMatchingCoupons(
                    GetRequestUtil.getRequestCommonParam(),
                    num,
                    amount
                )
        }
    }


    /**
     * Takes no arguments, so the common parameters alone tell the endpoint which user's paying
     * order to return.
     */
    suspend fun locomotivePayingOrder(): BaseResponseBean<PayIngResponseBean> {
        // 查询支付中订单
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLocomotivePayingOrder(GetRequestUtil.getRequestCommonParam())
        }
    }


}
