/*
 * Wraps two ApiService calls in BaseRepository's request block. One lists cabinets for a city and
 * a longitude and latitude. The other lists cabinet model types for a city. Both send
 * GetRequestUtil's common parameters as the first argument.
 */
package app.map

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.utils.GetRequestUtil

class CabinetRepository : BaseRepository() {
    /**
     * 获取柜体列表
     * @param cityCode String 城市编码
     * @param tempStorageSw Int
     * @param lon String
     * @param lat String
     * @return BaseResponseBean<PageResponse<PageResponseData<CabinetListResponseItemBean>>>?
     */
    suspend fun fetchCabinetList(
        cityCode: String,
        tempStorageSw: Int,
        lon: String,
        lat: String,
        largeTypeId: Int?,
        powerLevel: Int?
    ) = request {
        // The filters pass through unchanged, including a null largeTypeId or powerLevel. The last
        // two arguments are fixed at 1 and 30 on every call, so callers cannot choose other
        // values.
        ServiceLocator.createBaseService(ApiService::class.java).getCabinetListByLocation(
            GetRequestUtil.getRequestCommonParam(),
            cityCode, tempStorageSw, lon, lat, largeTypeId, powerLevel, 1, 30
        )
    }

    /**
     * 获取电柜型号列表
     * @param cityCode String 城市编码
     * @return BaseResponseBean<LargeTypeListBean>?
     */
    suspend fun fetchLargeTypeList(cityCode: String): BaseResponseBean<LargeTypeListBean>? {
        return request {
            // The second argument is always null, so only cityCode varies between calls.
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLargeTypeList(GetRequestUtil.getRequestCommonParam(), null, cityCode)
        }
    }
}
