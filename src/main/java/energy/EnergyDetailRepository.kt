/*
 * Fetches one page of a member's energy detail records from the remote API. The call runs inside
 * the base repository's execute block, and the caller receives the paged data wrapped in
 * BaseResponseBean.
 */
package energy

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.EnergyDetailResponseItermBean
import tie.battery.library_common.utils.GetRequestUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class EnergyDetailRepository : BaseRepository() {

    suspend fun fetchMemberEnergyDetail(
        page: Int,
        mPageSize: Int,
    ): BaseResponseBean<PageResponse<PageResponseData<EnergyDetailResponseItermBean>>> = execute {
        // The page and mPageSize values reach the API unchanged, and the common request parameters
        // are read again on every call.
        val api = ServiceLocator.createBaseService(ApiService::class.java)
        val requestCommonParam: Map<String, String> = GetRequestUtil.getRequestCommonParam()
        api.getMemberEnergyDetails(requestCommonParam, page, mPageSize)
    }
}
