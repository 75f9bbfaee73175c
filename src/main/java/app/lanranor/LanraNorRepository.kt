package app.lanranor

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.LanraNorOrderListItemBean
import tie.battery.library_common.utils.GetRequestUtil

/**
 * Repository for energy pack order data; each call goes through the base class request wrapper
 * with the shared common request parameters.
 */
class LanraNorRepository : BaseRepository() {



    /**
     * 获取套餐订单列表
     */
    suspend fun getLanraNorOrderList(
        page: Int,
        mPageSize: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<LanraNorOrderListItemBean>>> {
        // Page number and page size pass through unchanged, so paging rules such as the first page
        // index are set by the caller and the server.
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLanraNorOrderList (
                    GetRequestUtil.getRequestCommonParam(),
                    page,
                    mPageSize
                )
        }
    }
}
