/*
 * Wraps each backend call the battery renewal and payment screens need in BaseRepository's request
 * block, returning the BaseResponseBean that ApiService yields. Every method creates a fresh
 * ApiService through ServiceLocator inside that block, and the class keeps no fields, so calls
 * don't depend on each other and can run in any order. Order and payment calls send the token
 * stored under "token_info" in MMkvUtil as the first argument. Query and list calls send
 * GetRequestUtil's common parameters in that place instead.
 */
package renew.battery.repository

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.request.QueryStateRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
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

class Repository : BaseRepository() {
    /**
     * Sends the order id as text in the body's second position and leaves the first null, reusing
     * the same request bean that placing an order uses.
     */
    suspend fun orderCancel(orderId: Int): BaseResponseBean<EmptyResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .cancelOrder(MMkvUtil.decodeString("token_info").toString(), PlaceAnOrderOrderRequestBean(PlaceAnOrderOrderRequestBean.BodyBean(null,orderId.toString())))
        }
    }

    // The body bean takes the coupon at position 0, the voucher at position 2 and the serial at position 9
    suspend fun payVoucherMainOrderAli(couponId: Int,voucherId: Int,sn:String): BaseResponseBean<PayInfoResponseAliBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .placePayVoucherOrder(MMkvUtil.decodeString("token_info").toString(), PlaceAnOrderOrderRequestBean(PlaceAnOrderOrderRequestBean.BodyBean(couponId,null,voucherId,null,null,null,null,null,null,sn)))
        }
    }
    /**
     * Builds exactly the same body as the Alipay variant above. Only the endpoint differs, and the
     * reply is decoded as the WeChat pay info type.
     */
    suspend fun payVoucherMainOrderWx(couponId: Int,voucherId: Int,sn:String): BaseResponseBean<PayInfoResponseWxBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .placePayVoucherOrderWx(MMkvUtil.decodeString("token_info").toString(), PlaceAnOrderOrderRequestBean(PlaceAnOrderOrderRequestBean.BodyBean(couponId,null,voucherId,null,null,null,null,null,null,sn)))
        }
    }

    /**
     * outTradeNo may be null and is put into the body unchanged. It authenticates with the common
     * parameters rather than the stored token.
     */
    suspend fun queryState(outTradeNo: String?): BaseResponseBean<QueryStateResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).queryPayState(GetRequestUtil.getRequestCommonParam(),QueryStateRequestBean(QueryStateRequestBean.BodyBean(outTradeNo)))
        }
    }
    /**
     * The caller builds the whole body. This method only wraps it in the request bean and adds the
     * token, so any field the server needs must already be set.
     */
    suspend fun renewalOrderAli(body: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseAliBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .renewOrderAlipay(MMkvUtil.decodeString("token_info").toString(),PlaceAnOrderOrderRequestBean(body))
        }
    }
    /**
     * Same wrapping as renewalOrderAli, but it calls renewOrder and decodes a WeChat pay reply.
     */
    suspend fun renewalOrderWx(body: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseWxBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .renewOrder(MMkvUtil.decodeString("token_info").toString(),PlaceAnOrderOrderRequestBean(body))
        }
    }

    /**
     * The third argument to getBatteryInfo is always null here. batteryId is nullable and passed
     * through unchanged.
     */
    suspend fun batteryInfo(batteryId:String?): BaseResponseBean<BatteryInfoResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getBatteryInfo(GetRequestUtil.getRequestCommonParam(),batteryId,null)
        }
    }
    suspend fun batteryPayingOrder(): BaseResponseBean<PayIngResponseBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getBatteryPayingOrder(GetRequestUtil.getRequestCommonParam())
        }
    }

    /**
     * Passes 1 and 1000 in the positions where payVoucherList passes page and pageNum, so a single
     * request covers every match up to that count. amount is forwarded unchanged as a Double.
     */
    suspend fun matchingFreeRent(largeType:Int,payVoucherType:Int,cityCode:String,amount:Double): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getFreeRentCouponMatches(
                GetRequestUtil.getRequestCommonParam(),1,1000,
                largeType,payVoucherType,cityCode,amount)
        }
    }

    /**
     * page and pageNum are forwarded as the caller gives them. The trailing argument is always
     * null.
     */
    suspend fun payVoucherList(page:Int,pageNum:Int,payStatus:Int,batteryNum:String,largeTypeId:Int): BaseResponseBean<PageResponse<PageResponseData<PayVoucherListItemResponseBean>>> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getPayVoucherList(GetRequestUtil.getRequestCommonParam(),page,pageNum,payStatus,batteryNum,largeTypeId,null)
        }
    }

    /**
     * Takes no paging arguments. The reply is one PayVoucherMainBean rather than a paged list.
     */
    suspend fun payVoucherMainList(cityCode:String,largeTypeId:Int): BaseResponseBean<PayVoucherMainBean> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getPayVoucherMainList(GetRequestUtil.getRequestCommonParam(),cityCode,largeTypeId)
        }
    }
}
