/*
 * Places energy pack orders for Alipay or WeChat and loads the energy pack list. Each call runs
 * through the inherited request wrapper, which switches to Dispatchers.IO and throws when the
 * service returns no body. Both order methods build the same EnergyPackOrderRequestBean. The
 * stored token is read from MMkvUtil under "token_info" on every call and passed to the service as
 * an argument.
 */
package app.battery.energypack

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.EnergyPackOrderRequestBean
import tie.battery.library_common.bean.response.EnergyPackItemResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

class EnergyPackRepository : BaseRepository() {

    suspend fun energyPackOrderAli(
        id: String,
        code: String
    ): BaseResponseBean<PayInfoResponseAliBean> {
        // code becomes the body's payChannel, the second BodyBean parameter, and id is its first.
        // Neither value is checked for null or empty here.
        val bean = EnergyPackOrderRequestBean(
            EnergyPackOrderRequestBean.BodyBean(
                id,
                code
            )
        )
        // request wraps the call and returns its BaseResponseBean; the Alipay and WeChat orders
        // share the same request body shape.
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .createEnergyPackOrderAlipay(MMkvUtil.decodeString("token_info").toString(), bean)
        }
    }


    suspend fun energyPackOrderWx(
        id: String,
        code: String
    ): BaseResponseBean<PayInfoResponseWxBean> {
        val bean = EnergyPackOrderRequestBean(
            EnergyPackOrderRequestBean.BodyBean(
                id,
                code
            )
        )
        // Uses the same body as the Alipay order. Only the service method differs:
        // createEnergyPackOrder, whose result is typed as WeChat pay info.
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .createEnergyPackOrder(MMkvUtil.decodeString("token_info").toString(), bean)
        }
    }

    suspend fun energyPackList(
        page: Int,
        pageSize: Int
    ): BaseResponseBean<PageResponse<PageResponseData<EnergyPackItemResponseBean>>> {
        return request {
            // page and pageSize pass through unchanged. The trailing 1 is a fixed fourth argument
            // to getEnergyPackList on every call.
            ServiceLocator.createBaseService(ApiService::class.java).getEnergyPackList(
                params = GetRequestUtil.getRequestCommonParam(),
                page, pageSize, 1
            )
        }
    }

}
