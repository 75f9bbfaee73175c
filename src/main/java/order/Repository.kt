/*
 * Sends order requests for cancelling, for paying through two separate endpoints, and for reading
 * order details. Each of the three write calls wraps its body in PlaceAnOrderOrderRequestBean and
 * passes the text read from MMkvUtil under the key "token_info". The details lookup sends the
 * common request parameters instead of that token. Each call runs inside the request block
 * inherited from BaseRepository and gets its service from ServiceLocator.
 */
package order

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.OrderInfoResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class Repository : BaseRepository() {

    /**
     * The value passed in as cabinetId is what the server receives as orderId.
     */
    suspend fun orderCancel(cabinetId: Int): BaseResponseBean<EmptyResponseBean> {
        // The body carries only orderId, converted from Int to its decimal text, so 42 is sent
        // as "42".
        val placeAnOrderOrderRequestBeanBody =
            PlaceAnOrderOrderRequestBean.BodyBean(
                orderId = cabinetId.toString()
            )
        val pinSendBean =
            PlaceAnOrderOrderRequestBean(placeAnOrderOrderRequestBeanBody)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).cancelOrder(
                MMkvUtil.decodeString("token_info").toString(),
                pinSendBean
            )
        }
    }

    /**
     * The caller builds the body, and this method only wraps it. orderPayWx does the same but
     * calls payOrderV2Wx and returns a different response type.
     */
    suspend fun orderPayAli(bodyBean: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseAliBean> {
        val pinSendBean =
            PlaceAnOrderOrderRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).payOrder(
                MMkvUtil.decodeString("token_info").toString(),
                pinSendBean
            )
        }
    }

    suspend fun orderPayWx(bodyBean: PlaceAnOrderOrderRequestBean.BodyBean): BaseResponseBean<PayInfoResponseWxBean> {
        val pinSendBean =
            PlaceAnOrderOrderRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).payOrderV2Wx(
                MMkvUtil.decodeString("token_info").toString(),
                pinSendBean
            )
        }
    }

    /**
     * The id is a Long here, while orderCancel takes an Int.
     */
    suspend fun getOrderDetails(id:Long):BaseResponseBean<OrderInfoResponseBean>{
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getOrderInfo(
                GetRequestUtil.getRequestCommonParam(),
                id
            )
        }
    }



}
