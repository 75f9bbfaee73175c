/*
 * Wraps battery-cabinet and account API calls in suspend functions that each run inside the
 * inherited request block. The storage, temperature-confirm and grid-open calls first nest a
 * BodyBean inside a request bean and send it with the token read from MMKV under "token_info". The
 * other calls send the shared parameters from GetRequestUtil instead. Callers run these in a
 * coroutine and get the response bean back.
 */
package battery.repository2

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.BatteryStorageInitiateRequestBean
import tie.battery.library_common.bean.request.CabinetTempConfirmRequestBean
import tie.battery.library_common.bean.request.GridOpenRequestBean
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class BatteryRepository : BaseRepository() {

    /**
     * 发起电池存入(新)
     * */
    suspend fun batteryStorageInitiate(cabnetId: Int): BaseResponseBean<BatteryStorageInitiateResponseBean> {
        // The cabinet id goes into BodyBean, and the outer bean wraps it as the request body.
        val build = BatteryStorageInitiateRequestBean.BodyBean(cabnetId)
        val bean = BatteryStorageInitiateRequestBean(build)

        return request {
            // The service is looked up inside the lambda, so it is fetched again each time the
            // block runs.
            ServiceLocator.createBaseService(ApiService::class.java)
                .initiateBatteryStorage(MMkvUtil.decodeString("token_info").toString(), bean)
        }
    }

    /**
     * 存入电池柜温度确认回调
     * */
    suspend fun cabinetTempConfirm(cabnetId: String, gridId: String): BaseResponseBean<EmptyResponseBean> {
        // BodyBean takes gridId first and cabnetId second, the reverse of this method's parameter
        // order, so keep the positions when editing.
        val bean = CabinetTempConfirmRequestBean.BodyBean(gridId, cabnetId)
        val requestBean = CabinetTempConfirmRequestBean(bean)

        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .confirmCabinetTemp(MMkvUtil.decodeString("token_info").toString(), requestBean)
        }
    }

    /**
     * 存入(新)弹出格口
     * */
    suspend fun gridOpen(gridNo:String?): BaseResponseBean<EmptyResponseBean> {
        // gridNo may be null and is passed to BodyBean as is.
        val build = GridOpenRequestBean.BodyBean(gridNo)
        val bean = GridOpenRequestBean(build)

        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .openGrid(MMkvUtil.decodeString("token_info").toString(), bean)
        }
    }


    /**
     * 获取新用户活动列表
     * */
    suspend fun activityNewUserList(cityCode:String) = request {
        // The return type is inferred from request and the ApiService method, so it changes if
        // either signature changes.
        ServiceLocator.createBaseService(ApiService::class.java)
            .getNewUserActivities(GetRequestUtil.getRequestCommonParam(),cityCode)
    }

    /**
     * 获取温仓订单信息
     * */
    suspend fun batteryTempOrderInfo() = request {
        ServiceLocator.createBaseService(ApiService::class.java)
            .getBatteryTempOrderInfo(GetRequestUtil.getRequestCommonParam())
    }


    /**
     * 我的里程
     * */
    suspend fun mileage() = request {
        ServiceLocator.createBaseService(ApiService::class.java)
            .getMemberMileage(GetRequestUtil.getRequestCommonParam())
    }


    /**
     * 积分中心
     * */
    suspend fun pointsCenter() = request {
        // Points are served on the base URL, as in PointsApiRepository.
        ServiceLocator.createBaseService(ApiService::class.java)
            .getPointsCenter(GetRequestUtil.getRequestCommonParam())
    }
}
