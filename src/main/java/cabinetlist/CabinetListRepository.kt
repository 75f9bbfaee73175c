/*
 * Loads one page of cabinets, with optional type, power level and distance filters, and the
 * battery type list for a city. Both calls look up ApiService and build the common parameters
 * inside the request lambda, so that work also runs on Dispatchers.IO. Either call returns the
 * server's response wrapper as is.
 */
package cabinetlist

import base.BaseRepository

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.utils.GetRequestUtil

import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * Repository for the cabinet list screen; each call fetches ApiService from ServiceLocator and
 * runs inside the inherited request wrapper, whose result may be null.
 */
class CabinetListRepository : BaseRepository() {
    /**
     * Optional filters are passed through as null when unset; location is required while lon and
     * lat may be null.
     */
    suspend fun getCabinetList(page:Int,mPageSize:Int,largeTypeId:Int?,powerLevel:Int?,distance:Int?,location:String,lon:String?,lat:String?):BaseResponseBean<PageResponse<PageResponseData<CabinetListResponseItemBean>>>?{
        // The return type is nullable, but request never returns null: a missing body throws a
        // NullPointerException inside it instead.
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            // The common parameters are rebuilt on every call, so any change to their source
            // applies to the next request.
            val requestCommonParam = GetRequestUtil.getRequestCommonParam()
            // Query parameters go in the same order as the signature, after the common request
            // parameters.
            service.getCabinetListWithDistance(requestCommonParam,page,mPageSize,largeTypeId,powerLevel,distance,location,lon,lat)
        }
    }

    /**
     * cityCode is passed on unchanged, and an empty value is not rejected here.
     */
    suspend fun getLargeTypeList(cityCode:String):BaseResponseBean<LargeTypeListBean>?{
        return request {
            val service = ServiceLocator.createBaseService(ApiService::class.java)
            val requestCommonParam = GetRequestUtil.getRequestCommonParam()
            // The second argument is always null here, so only cityCode narrows the type list.
            service.getLargeTypeList(requestCommonParam,null,cityCode)
        }
    }
}
