/*
 * Fetches cabinet information for a given id and number from the remote API, running the
 * getCabinetInfo call inside the request block inherited from BaseRepository.
 */
package cabinet

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.CabinetInfoResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class Repository: BaseRepository() {
    suspend fun cabinetInfo(
        id: String,
        number: String
    ): BaseResponseBean<CabinetInfoResponseBean> {
        return request {
            // Common query parameters go first, followed by id and number, in the order
            // getCabinetInfo takes them.
            ServiceLocator.createBaseService(ApiService::class.java).getCabinetInfo(
                GetRequestUtil.getRequestCommonParam(),
                id,
                number
            )
        }
    }
}
