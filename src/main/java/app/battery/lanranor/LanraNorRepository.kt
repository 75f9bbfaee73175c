package app.battery.lanranor

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.LanraNorOrderRequestBean
import tie.battery.library_common.bean.response.LanraNorItemResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

class LanraNorRepository : BaseRepository() {

    suspend fun lanraNorOrderAli(
        id: String,
        code: String
    ): BaseResponseBean<PayInfoResponseAliBean> {
        val bean = LanraNorOrderRequestBean(
            LanraNorOrderRequestBean.BodyBean(
                id,
                code
            )
        )
        // request wraps the call and returns its BaseResponseBean; the Alipay and WeChat orders
        // share the same request body shape.
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .createLanraNorOrderAlipay(MMkvUtil.decodeString("token_info").toString(), bean)
        }
    }


    suspend fun lanraNorOrderWx(
        id: String,
        code: String
    ): BaseResponseBean<PayInfoResponseWxBean> {
        val bean = LanraNorOrderRequestBean(
            LanraNorOrderRequestBean.BodyBean(
                id,
                code
            )
        )
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .createLanraNorOrder(MMkvUtil.decodeString("token_info").toString(), bean)
        }
    }

    suspend fun lanraNorList(
        page: Int,
        pageSize: Int
    ): BaseResponseBean<PageResponse<PageResponseData<LanraNorItemResponseBean>>> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getLanraNorList(
                params = GetRequestUtil.getRequestCommonParam(),
                page, pageSize, 1
            )
        }
    }

}
