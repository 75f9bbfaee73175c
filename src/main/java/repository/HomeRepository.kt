/*
 * Fetches home-screen data from the backend: activities, a paged cabinet list, coupon pictures,
 * large-type lists and voucher goods. Each method runs inside the request block inherited from
 * BaseRepository, obtains an ApiService from ServiceLocator, collects the shared request
 * parameters from GetRequestUtil and passes them with its own arguments to a single API call. The
 * class holds no fields, so the methods share no state and can be called in any order.
 */
package repository

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.CouponPicListResponseBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.utils.GetRequestUtil

/**
 * 首页Repository
 */
class HomeRepository : BaseRepository() {

    /**
     * 获取活动列表
     */
    suspend fun activityNewUserList(cityCode: String): BaseResponseBean<ActivityResponseBean> = request {
        // The service is requested from ServiceLocator on every call rather than kept in a field.
        val apiService = ServiceLocator.createBaseService(ApiService::class.java)
        // Common parameters are rebuilt on every call and sent as params alongside the
        // endpoint-specific arguments.
        val requestCommonParam = GetRequestUtil.getRequestCommonParam()
        apiService.getNewUserActivities(
            params = requestCommonParam,
            cityCode = cityCode
        )
    }


    /*
    获取换电柜列表
     */

    suspend fun cabinetList(
        page: Int,
        mPageSize: Int,
        largeTypeId: Int?,
        powerLevel: Int?,
        distance: Int?,
        lon: String?,
        lat: String?
    ): BaseResponseBean<PageResponse<PageResponseData<CabinetListResponseItemBean>>> = request {
        val apiService = ServiceLocator.createBaseService(ApiService::class.java)
        val requestCommonParam = GetRequestUtil.getRequestCommonParam()
        // The unnamed null is in the seventh position, which Kotlin allows after named arguments
        // only when those sit in their own positions, so it fills the parameter declared after
        // distance. Other values pass through unchanged; page = 2 with mPageSize = 20 is sent as
        // page 2, pageSize 20.
        apiService.getCabinetListWithDistance(
            params = requestCommonParam,
            page = page,
            pageSize = mPageSize,
            largeTypeId = largeTypeId,
            powerLevel = powerLevel,
            distance = distance,
            null,
            lon = lon,
            lat = lat,
        )
    }

    /**
     * 好礼发放
     */
    suspend fun getCouponPicList(cityCode: String): BaseResponseBean<CouponPicListResponseBean> = request {
        // Unlike the other methods, this one obtains ApiService from createActService instead of
        // createBaseService.
        val apiService = ServiceLocator.createActService(ApiService::class.java)
        val requestCommonParam = GetRequestUtil.getRequestCommonParam()
        apiService.getCouponPicList(
            params = requestCommonParam,
            cityCode = cityCode,
        )
    }



    /**
     * 大类型套类型列表
     */
    suspend fun largeTypeList(cityCode: String): BaseResponseBean<LargeTypeListBean> = request {
        val apiService = ServiceLocator.createBaseService(ApiService::class.java)
        val requestCommonParam = GetRequestUtil.getRequestCommonParam()
        // parentId is always sent as null, so only cityCode narrows the list.
        apiService.getLargeTypeList(
            params = requestCommonParam,
            parentId = null,
            cityCode = cityCode
        )
    }

    /**
     * 红币商品列表
     */
    suspend fun payVoucherMainList( cityCode: String): BaseResponseBean<PayVoucherMainBean> = request {
        val apiService = ServiceLocator.createBaseService(ApiService::class.java)
        val requestCommonParam = GetRequestUtil.getRequestCommonParam()
        // The city code is sent as cityCode, and largeTypeId is always null.
        apiService.getPayVoucherMainList(
            params = requestCommonParam,
            cityCode = cityCode,
            largeTypeId = null
        )
    }

}
