/*
 * Fetches the large-type list for a storehouse and city. It makes one ApiService call, created
 * through ServiceLocator with the common request parameters, inside the request block inherited
 * from BaseRepository.
 */
package app.batterytype

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.utils.GetRequestUtil

class LargeTypeRepository : BaseRepository(){

    /**
     * 根据货仓码获取大类列表
     */
    suspend fun getLargeTypeList(
        id: Int,
        cityCode: String,
    ):  BaseResponseBean<LargeTypeListBean>{
        // An id of 0 is sent as a null parentId, while any other id is passed as is. For example,
        // id 5 sends 5 and id 0 sends null.
        val storehouseId = if (id == 0) null else id
        return request {
            ServiceLocator.createBaseService(ApiService::class.java).getLargeTypeList(
                params = GetRequestUtil.getRequestCommonParam(),
                parentId = storehouseId, cityCode = cityCode
            )
        }
    }
}
