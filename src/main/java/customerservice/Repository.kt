/*
 * Loads the help list for one numeric id by passing the shared request parameters and that id to
 * getHelpList, inside the request block inherited from BaseRepository.
 */
package customerservice

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.response.HelpListBean
import tie.battery.library_common.utils.GetRequestUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class Repository : BaseRepository() {

    suspend fun helpList(id: Int): BaseResponseBean<HelpListBean> {
        return request {
            // A new service is obtained from ServiceLocator on each call, and no instance is kept
            // in a field.
            ServiceLocator.createBaseService(ApiService::class.java).getHelpList(
                GetRequestUtil.getRequestCommonParam(),
                id
            )
        }
    }


}
