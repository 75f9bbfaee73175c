/*
 * Sends payment-module requests to the remote API: order cancel and renewal, battery slot info
 * after payment, and power bank vouchers. Each method creates the ApiService through
 * ServiceLocator inside execute and returns that call's result wrapped in BaseResponseBean. The
 * two order methods authenticate with the token string stored in MMkvUtil under "token_info". The
 * other methods send the common parameter map from GetRequestUtil instead. Callers therefore
 * depend on a stored token for order calls but not for battery or voucher calls.
 */
package payment

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean.BodyBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PowerBankVoucherDetailByOrderNoBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * 功能描述：支付模块的请求类
 *
 */
class PaymentRepository : BaseRepository() {

    /**
     * 商品模块 - 订单取消
     */
    suspend fun orderCancel(
        id: Int,
    ): BaseResponseBean<EmptyResponseBean> {
        // Only orderId is filled in the body, converted from the Int id, so id 42 is sent as
        // orderId "42".
        val body = BodyBean(orderId = id.toString())
        val pinSendBean = PlaceAnOrderOrderRequestBean(body)
        return execute {
            val api = ServiceLocator.createBaseService(ApiService::class.java)
            // The token is read from storage on every call rather than kept in a field, so a token
            // saved since the previous request is the one sent.
            val accessToken = MMkvUtil.decodeString("token_info").toString()
            api.cancelOrder(accessToken, pinSendBean)
        }
    }

    /**
     * 商品模块 - 租赁订单续租(微信)
     */
    suspend fun renewalOrderWx(item: BodyBean): BaseResponseBean<PayInfoResponseWxBean> {
        // Unlike orderCancel, the caller supplies the whole BodyBean, and it is wrapped unchanged.
        val pinSendBean = PlaceAnOrderOrderRequestBean(item)
        return execute {
            val api = ServiceLocator.createBaseService(ApiService::class.java)
            val accessToken = MMkvUtil.decodeString("token_info").toString()
            api.renewOrder(accessToken, pinSendBean)
        }
    }

    /**
     * 支付完成 - 电池槽位信息
     */
    suspend fun batteryInfo(
        batteryId: String,
    ): BaseResponseBean<BatteryInfoResponseBean> = execute {
        val requester = GetRequestUtil.getRequestCommonParam()
        // From this method the third argument of getBatteryInfo is always null, so batteryId plus
        // the common parameters are all that is sent.
        ServiceLocator.createBaseService(ApiService::class.java).getBatteryInfo(requester, batteryId, null)
    }

    /**
     * 获取开通 - 开通体验功能
     */
    suspend fun powerBankVoucherActivate(
        voucherId: Int,
    ): BaseResponseBean<EmptyResponseBean> = execute {
        val requester = GetRequestUtil.getRequestCommonParam()
        // voucherId is passed through as the Int it arrives as, with no conversion.
        ServiceLocator.createBaseService(ApiService::class.java).activatePowerBankVoucher(requester, voucherId)
    }

    /**
     * 开通 - 获取开通体验功能(根据订单编号)
     */
    suspend fun powerBankVoucherDetailByOrderNo(
        orderNo: String,
    ): BaseResponseBean<PowerBankVoucherDetailByOrderNoBean> = execute {
        val requester = GetRequestUtil.getRequestCommonParam()
        // The voucher is looked up by the order number string rather than by voucher id.
        ServiceLocator.createBaseService(ApiService::class.java).getPowerBankVoucherDetailByOrderNo(requester, orderNo)
    }
}
