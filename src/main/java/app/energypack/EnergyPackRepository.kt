/*
 * Returns one page of energy pack orders exactly as the server sends it, so callers read paging
 * state from the PageResponse wrapper.
 */
package app.energypack

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.EnergyPackOrderListItemBean
import tie.battery.library_common.utils.GetRequestUtil

/**
 * Repository for energy pack order data; each call goes through the base class request wrapper
 * with the shared common request parameters.
 */
class EnergyPackRepository : BaseRepository() {



    /**
     * 获取套餐订单列表
     */
    suspend fun getEnergyPackOrderList(
        page: Int,
        mPageSize: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<EnergyPackOrderListItemBean>>> {
        // Page number and page size pass through unchanged, so paging rules such as the first page
        // index are set by the caller and the server.
        return request {
            // ApiService is taken from ServiceLocator on each call instead of being held in a
            // field. The common parameters come first, ahead of paging.
            ServiceLocator.createBaseService(ApiService::class.java)
                .getEnergyPackOrderList (
                    GetRequestUtil.getRequestCommonParam(),
                    page,
                    mPageSize
                )
        }
    }
}
