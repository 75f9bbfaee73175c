/*
 * Fetches a rider's locomotive info by id with one ApiService call inside the request block
 * inherited from BaseRepository.
 */
package app.bicycle

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.LocomotiveInfoResponseBean
import tie.battery.library_common.utils.GetRequestUtil

class LocomotiveRepository : BaseRepository() {
    /*获取骑手电瓶车信息*/
    suspend fun getLocomotive(locomotiveId:String): BaseResponseBean<LocomotiveInfoResponseBean> {
        return request {
            // The third argument is always null, so only the common parameters and locomotiveId
            // change between calls.
            ServiceLocator.createBaseService(ApiService::class.java)
                .getLocomotiveInfo(GetRequestUtil.getRequestCommonParam(), locomotiveId,null)
        }
    }


}
