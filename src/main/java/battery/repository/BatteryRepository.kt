/*
 * Wraps battery ordering, payment-state, coupon and catalogue calls on ApiService as suspend
 * functions that return its BaseResponseBean results. Each method creates a new service through
 * ServiceLocator inside the inherited request block, and this class holds no fields, so the calls
 * share no state and need no set order. The two order methods send the string stored under
 * "token_info" in MMkvUtil. The other methods send the common parameters from GetRequestUtil
 * instead.
 */
package battery.repository

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.request.QueryStateRequestBean
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.bean.response.QueryStateResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class BatteryRepository : BaseRepository() {

    /**
     * Builds the request body before entering request, with payVoucherType sent as the payment
     * channel.
     */
    suspend fun placeAnOrderAli(largeType: Int,cityCode: String,payVoucherType: Int): BaseResponseBean<PayInfoResponseAliBean> {
        val pinSendBean = PlaceAnOrderOrderRequestBean(
            PlaceAnOrderOrderRequestBean.BodyBean(largeType, payChannel = payVoucherType, couponId = cityCode)
        )
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            // The token is read on every call, not cached, so a value saved later is used without
            // recreating the repository.
            val token = MMkvUtil.decodeString("token_info").toString()
            service.placePayVoucherOrder(token, pinSendBean)
        }
    }

    /**
     * Builds the same body as placeAnOrderAli and differs only in the service method called and
     * the Wx response type it returns.
     */
    suspend fun placeAnOrderWx(largeType: Int,cityCode: String ,payVoucherType: Int): BaseResponseBean<PayInfoResponseWxBean> {
        val pinSendBean = PlaceAnOrderOrderRequestBean(
            PlaceAnOrderOrderRequestBean.BodyBean(largeType, payChannel = payVoucherType, couponId = cityCode)
        )
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val token = MMkvUtil.decodeString("token_info").toString()
            service.placePayVoucherOrderWx(token, pinSendBean)
        }
    }

    /**
     * A null orderNo is not checked here and goes into the body unchanged.
     */
    suspend fun queryState(orderNo: String?) :BaseResponseBean<QueryStateResponseBean>{
        val body = QueryStateRequestBean(
            QueryStateRequestBean.BodyBean(orderNo = orderNo)
        )
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val headers = GetRequestUtil.getRequestCommonParam()
            service.queryPayState(headers, body)
        }
    }

    suspend fun batteryList(): BaseResponseBean<BatteryListResponseBean> {
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val headers = GetRequestUtil.getRequestCommonParam()
            // The caller cannot choose the fixed 0 argument sent with this call.
            service.getBatteryList(headers,0)
        }
    }

    /**
     * The fixed values 1 and 1000 go ahead of the caller's arguments, which are passed in the
     * order they arrive.
     */
    suspend fun matchingFreeRent(largeType: Int,payVoucherType: Int,cityCode: String,amount:Double): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val headers = GetRequestUtil.getRequestCommonParam()
            service.getFreeRentCouponMatches(headers,1,1000,largeType,payVoucherType,cityCode,amount)
        }
    }

    /**
     * Forwards cityCode and largeTypeId unchanged, with the same common headers as the other query
     * methods.
     */
    suspend fun payVoucherMainList(cityCode: String,largeTypeId: Int): BaseResponseBean<PayVoucherMainBean> {
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val headers = GetRequestUtil.getRequestCommonParam()
            service.getPayVoucherMainList(headers,cityCode,largeTypeId)
        }
    }


}
