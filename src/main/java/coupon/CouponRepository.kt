/*
 * Fetches one page of coupons for a given status from the remote API, running the call inside the
 * inherited request wrapper and returning its paged response bean.
 */
package coupon

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.utils.GetRequestUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class CouponRepository : BaseRepository() {

    /**
     * The common request parameters go first, then page, pageSize and status unchanged; nothing
     * here checks their ranges.
     */
    suspend fun loadCouponList(page: Int, pageSize: Int, status: Int): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).let { service ->
                service.getCouponList(GetRequestUtil.getRequestCommonParam(), page, pageSize, status)
            }
        }
    }
}
