/*
 * Fetches an invite code through ApiService inside BaseRepository's request block, sending the
 * common request parameters.
 */
package app.invite

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.utils.GetRequestUtil

class InviteRepository : BaseRepository() {
    /**
     * 获取邀请码
     */
    suspend fun fetchInviteCode() =
        request {
            // A new proxy is made per call, but ServiceLocator reuses its cached Retrofit for
            // ApiService.
            ServiceLocator.createBaseService(ApiService::class.java)
                .getInviteCode(GetRequestUtil.getRequestCommonParam())
        }
}
