/*
 * Fetches the large-type parent list for one city from the base API service, passing the shared
 * common request parameters first and the city code second, all wrapped in the inherited request
 * helper.
 */
package evnero

import base.BaseRepository

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.LargeTypeParentListBean
import tie.battery.library_common.utils.GetRequestUtil

import unnamed.ApiService
import unnamed.ServiceLocator

class LargeTypeParentRepository : BaseRepository() {


    suspend fun largeTypeParentList(cityCode: String): BaseResponseBean<LargeTypeParentListBean>? {

        return request {
            // createBaseService is called on every invocation; the repository keeps no service
            // reference between calls.
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLargeTypeParentList(
                    GetRequestUtil.getRequestCommonParam(),
                    cityCode
                )
        }
    }
}
