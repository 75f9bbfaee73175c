/*
 * Exposes the battery-rental payment, order and coupon endpoints of ApiService as suspend
 * functions, each of which builds any request bean it needs, obtains the service from
 * ServiceLocator and runs the call inside the inherited request helper. The order-placing and
 * cancel calls pass the string stored in MMkvUtil under "token_info" as their first argument. The
 * query and list calls pass GetRequestUtil.getRequestCommonParam() instead. The class keeps no
 * state of its own, so its methods can be called in any order.
 */
package batteryrental

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.request.QueryStateRequestBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayIngResponseBean
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.bean.response.QueryStateResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

/**
 * Has no fields: every method creates its ApiService through ServiceLocator when it is called, and
 * the calls share nothing.
 */
class Repository : BaseRepository() {

    /**
     * Wraps the caller's BodyBean unchanged in a PlaceAnOrderOrderRequestBean and sends it to
     * createOrderAlipay, so the response is typed as Alipay payment info.
     */
    suspend fun depositOrderAli(bodyBean: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseAliBean> {
        val pinSendBean = PlaceAnOrderOrderRequestBean(bodyBean)
        return request {
            // If decodeString returns null, Kotlin's toString() on that null gives the text
            // "null", and that text is what gets passed as the token.
            ServiceLocator.createBaseService(ApiService::class.java).createOrderAlipay(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }

    /**
     * Same as depositOrderAli, but it posts to createOrderWx and the response is typed as WeChat
     * payment info.
     */
    suspend fun depositOrderWx(bodyBean: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseWxBean> {
        val pinSendBean = PlaceAnOrderOrderRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).createOrderWx(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }

    suspend fun orderCancel(cid: Int): BaseResponseBean<EmptyResponseBean> {
        // The numeric order id becomes the orderId string, for example 42 becomes "42". The other
        // BodyBean fields keep their defaults.
        val bodyBean = PlaceAnOrderOrderRequestBean.BodyBean(orderId = cid.toString())
        val pinSendBean = PlaceAnOrderOrderRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).cancelOrder(MMkvUtil.decodeString("token_info").toString(), pinSendBean)
        }
    }

    /**
     * Sends the voucher purchase to placePayVoucherOrder with the token and returns Alipay payment
     * info.
     */
    suspend fun payVoucherMainOrderAli(
        voucherType: Int,
        voucherCount: Int,
        batteryNumber: String
    ): BaseResponseBean<PayInfoResponseAliBean> {
        // The parameters go into BodyBean fields with different names: voucherType goes to id,
        // voucherCount to payChannel, and batteryNumber to couponId.
        val pinSendBean = PlaceAnOrderOrderRequestBean(
            PlaceAnOrderOrderRequestBean.BodyBean(
                id = voucherType,
                payChannel = voucherCount,
                couponId = batteryNumber
            )
        )
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).placePayVoucherOrder(
                MMkvUtil.decodeString("token_info").toString(),
                pinSendBean
            )
        }
    }

    /**
     * Twin of payVoucherMainOrderAli with the same field mapping, but it calls
     * placePayVoucherOrderWx and returns WeChat payment info.
     */
    suspend fun payVoucherMainOrderWx(
        voucherType: Int,
        voucherCount: Int,
        batteryNumber: String
    ): BaseResponseBean<PayInfoResponseWxBean> {
        val pinSendBean = PlaceAnOrderOrderRequestBean(
            PlaceAnOrderOrderRequestBean.BodyBean(
                id = voucherType,
                payChannel = voucherCount,
                couponId = batteryNumber
            )
        )
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).placePayVoucherOrderWx(
                MMkvUtil.decodeString("token_info").toString(),
                pinSendBean
            )
        }
    }

    /**
     * batteryNumber may be null and is placed in the body as it is. This call sends the common
     * request parameters rather than the token.
     */
    suspend fun queryState(batteryNumber: String?): BaseResponseBean<QueryStateResponseBean> {
        val body = QueryStateRequestBean(
            QueryStateRequestBean.BodyBean(
                batteryNumber
            )
        )
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).queryPayState(
                GetRequestUtil.getRequestCommonParam(),
                body
            )
        }
    }

    /**
     * Sends no body, only the common request parameters.
     */
    suspend fun batteryPayingOrder(): BaseResponseBean<PayIngResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getBatteryPayingOrder(
                GetRequestUtil.getRequestCommonParam()
            )
        }
    }

    suspend fun matchingFreeDeposit(
        batteryNumber: String,
        cityCode: String
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        // Because the page index and size are fixed, only the first page is requested, and any
        // matches past the 1000th are not fetched here.
        return request {
            // first page, up to 1000 entries
            ServiceLocator.createBaseService(ApiService::class.java).getFreeDepositCouponMatches(
                GetRequestUtil.getRequestCommonParam(),
                1,
                1000,
                batteryNumber,
                cityCode
            )
        }
    }

    /**
     * Passes largeType, payVoucherType, cityCode and amount after the fixed paging arguments, in
     * that order.
     */
    suspend fun matchingFreeRent(
        largeType:Int,
        payVoucherType: Int,
        cityCode: String,
        amount: Double
    ): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        return request {
            // first page, up to 1000 entries
            ServiceLocator.createBaseService(ApiService::class.java).getFreeRentCouponMatches(
                GetRequestUtil.getRequestCommonParam(),
                1,
                1000,
                largeType,
                payVoucherType,
                cityCode,
                amount
            )
        }
    }

    /**
     * Unlike the coupon lookups, paging is left to the caller through page and pageNum. The final
     * argument to getPayVoucherList is always null.
     */
    suspend fun payVoucherList(
        page: Int,
        pageNum: Int,
        payStatus: Int,
        batteryNum: String,
        largeTypeId:Int
    ): BaseResponseBean<PageResponse<PageResponseData<PayVoucherListItemResponseBean>>> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getPayVoucherList(
                GetRequestUtil.getRequestCommonParam(),
                page,
                pageNum,
                payStatus,
                batteryNum,
                largeTypeId,
                null
            )
        }
    }

    /**
     * Returns a single PayVoucherMainBean for the given city and large type, with no paging.
     */
    suspend fun payVoucherMainList(cityCode: String, largeTypeId:Int): BaseResponseBean<PayVoucherMainBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getPayVoucherMainList(
                GetRequestUtil.getRequestCommonParam(),
                cityCode,
                largeTypeId
            )
        }
    }

}
