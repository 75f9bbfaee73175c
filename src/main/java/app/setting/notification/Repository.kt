/*
 * Turns two low-battery notification switches on or off and reads the push configuration, with
 * every call run through executeRequest from BaseRepository. Both setters take the same path:
 * build a body bean, set its one flag, wrap it in a request bean, then create an ApiService inside
 * the request block and send the request with the token stored under "token_info". The read sends
 * the common request parameters instead of a token.
 */
package app.setting.notification

import unnamed.ApiService
import base.BaseRepository
import unnamed.ServiceLocator
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.LowPowerDoNotDisturbSwitchRequestBean
import tie.battery.library_common.bean.request.LowPowerNotifySwitch
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PushConfigResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

class Repository : BaseRepository() {
    /**
     * 设置低电量通知是否设置免打扰时段
     */
    suspend fun lowPowerDoNotDisturbSwitch(isNotDisturb: Boolean): BaseResponseBean<EmptyResponseBean> {
        val bodyBean = LowPowerDoNotDisturbSwitchRequestBean.BodyBean()
        // The flag is set after construction because BodyBean is built here with no arguments.
        bodyBean.lowPowerDoNotDisturbSwitch = isNotDisturb
        val lowPowerDoNotDisturbSwitchRequestBean = LowPowerDoNotDisturbSwitchRequestBean(bodyBean)
        return executeRequest {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            // The service and token are fetched inside the executeRequest block, so each call
            // reads the token stored at that moment.
            val authorization = MMkvUtil.decodeString("token_info").toString()
            apiService.switchLowPowerDoNotDisturb(
                authorization,
                lowPowerDoNotDisturbSwitchRequestBean,
            )
        }
    }

    /**
     * 设置低电量通知推送
     */
    suspend fun lowPowerNotifySwitch(isNotify: Boolean): BaseResponseBean<EmptyResponseBean> {
        val bodyBean = LowPowerNotifySwitch.BodyBean()
        bodyBean.lowPowerNotifySwitch = isNotify
        // This request object, not a response, is what switchLowPowerNotify receives below.
        val emptyResponseBean = LowPowerNotifySwitch(bodyBean)
        return executeRequest {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            val authorization = MMkvUtil.decodeString("token_info").toString()
            apiService.switchLowPowerNotify(
                authorization,
                emptyResponseBean,
            )
        }
    }

    /**
     * 获取通知推送
     */
    suspend fun messageGetPushConfig(): BaseResponseBean<PushConfigResponseBean> {
        return executeRequest {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            val commonParam = GetRequestUtil.getRequestCommonParam()
            apiService.getPushConfig(commonParam)
        }
    }
}
