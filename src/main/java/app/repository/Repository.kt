/*
 * Each method makes one backend call through an ApiService built by ServiceLocator and wraps it in
 * safeCallBackResult from BaseRepository, so callers get a BaseResponseBean typed to that call's
 * response. The four write calls (two relief confirmations and two message bindings) wrap their
 * arguments in a BodyBean inside a request bean and pass the token read from MMkvUtil under
 * "token_info". The read calls instead pass GetRequestUtil.getRequestCommonParam() plus any query
 * arguments. No state is kept between calls, so the methods can be called in any order.
 */
package app.repository

import base.BaseRepository

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.BatteryScanReliefRequestBean
import tie.battery.library_common.bean.request.BindCityCodeRequestBean
import tie.battery.library_common.bean.request.CabinetScanReliefRequestBean
import tie.battery.library_common.bean.request.MessageBindIdRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CityControlSwitchResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.DictResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LatestInfoResponseBean
import tie.battery.library_common.bean.response.LocomotiveListResponseBean
import tie.battery.library_common.bean.response.UnreadCountBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

import unnamed.ApiService
import unnamed.ServiceLocator

/**
 * Declares no fields; every method fetches a fresh service from ServiceLocator and the token or
 * common parameters at call time, so a token stored after construction is still picked up.
 */
class Repository : BaseRepository() {

    suspend fun batteryReliefConfirm(batteryId: String, batteryNumber: String): BaseResponseBean<EmptyResponseBean> {
        // The third BodyBean field is always the literal "app"; only the battery id and number
        // come from the caller.
        val body = BatteryScanReliefRequestBean.BodyBean(batteryId, batteryNumber, "app")
        val batteryScanReliefRequestBean = BatteryScanReliefRequestBean(body)
        return safeCallBackResult<EmptyResponseBean> {
            // The token is read again on every call. If decodeString returns null, Kotlin's
            // toString yields the text "null" instead of throwing, and that text is what gets
            // sent.
            ServiceLocator.createBaseService(ApiService::class.java).confirmBatteryRelief(MMkvUtil.decodeString("token_info").toString(), batteryScanReliefRequestBean)
        }
    }

    suspend fun bindCityCode(cityCode: String): BaseResponseBean<EmptyResponseBean> {
        // The city code travels in a token-authenticated request body here, whereas
        // cityControlSwitch sends a city code alongside the common parameters.
        val body = BindCityCodeRequestBean.BodyBean(cityCode)
        val bindCityCodeRequestBean = BindCityCodeRequestBean(body)
        return safeCallBackResult<EmptyResponseBean> {
            ServiceLocator.createBaseService(ApiService::class.java).bindMessageCityCode(MMkvUtil.decodeString("token_info").toString(), bindCityCodeRequestBean)
        }
    }

    suspend fun cabinetReliefConfirm(cabinetCode: String, batteryNumber: String): BaseResponseBean<EmptyResponseBean> {
        // Same as batteryReliefConfirm except that the first BodyBean field is a cabinet code
        // rather than a battery id, and the call is confirmCabinetRelief.
        val body = CabinetScanReliefRequestBean.BodyBean(cabinetCode, batteryNumber, "app")
        val cabinetTempConfirmRequestBean = CabinetScanReliefRequestBean(body)
        return safeCallBackResult<EmptyResponseBean> {
            ServiceLocator.createBaseService(ApiService::class.java).confirmCabinetRelief(MMkvUtil.decodeString("token_info").toString(), cabinetTempConfirmRequestBean)
        }
    }

    suspend fun messageBindRId(rId: String): BaseResponseBean<EmptyResponseBean> {
        // Only the rId goes into the body; the token is added separately as the first argument of
        // bindMessageRId.
        val body = MessageBindIdRequestBean.BodyBean(rId)
        val messageBindIdRequestBean = MessageBindIdRequestBean(body)
        return safeCallBackResult<EmptyResponseBean> {
            ServiceLocator.createBaseService(ApiService::class.java).bindMessageRId(MMkvUtil.decodeString("token_info").toString(), messageBindIdRequestBean)
        }
    }

    /**
     * Both identifiers are nullable and are forwarded unchanged, so a caller may supply just one
     * of them.
     */
    suspend fun batteryInfo(batteryId: String?, batteryNumber: String?): BaseResponseBean<BatteryInfoResponseBean> = safeCallBackResult<BatteryInfoResponseBean> {
        ServiceLocator.createBaseService(ApiService::class.java).getBatteryInfo(GetRequestUtil.getRequestCommonParam(), batteryId, batteryNumber)
    }

    suspend fun batteryList(): BaseResponseBean<BatteryListResponseBean> = safeCallBackResult<BatteryListResponseBean> {
        // The second argument is fixed at 0; locomotiveList passes the same fixed 0 to its own
        // endpoint.
        ServiceLocator.createBaseService(ApiService::class.java).getBatteryList(GetRequestUtil.getRequestCommonParam(), 0)
    }

    suspend fun batteryTempOrderInfo(): BaseResponseBean<BatteryTempOrderInfoRequestBean> = safeCallBackResult<BatteryTempOrderInfoRequestBean> {
        ServiceLocator.createBaseService(ApiService::class.java).getBatteryTempOrderInfo(GetRequestUtil.getRequestCommonParam())
    }

    suspend fun cityControlSwitch(cityCode: String): BaseResponseBean<CityControlSwitchResponseBean> = safeCallBackResult<CityControlSwitchResponseBean> {
        ServiceLocator.createBaseService(ApiService::class.java).getCityControlSwitch(GetRequestUtil.getRequestCommonParam(), cityCode)
    }

    suspend fun couponList(): BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> = safeCallBackResult<PageResponse<PageResponseData<CouponResponseItemBean>>> {
        // The three numeric arguments are fixed at 1, 50 and 1, so every call sends the same
        // request; returning a different slice of the PageResponse would need new parameters.
        ServiceLocator.createBaseService(ApiService::class.java).getCouponList(GetRequestUtil.getRequestCommonParam(), 1, 50, 1)
    }

    suspend fun dictList(): BaseResponseBean<DictResponseBean> = safeCallBackResult<DictResponseBean> {
        // The dictionary key is a fixed literal and is sent exactly as written.
        ServiceLocator.createBaseService(ApiService::class.java).getDictList(GetRequestUtil.getRequestCommonParam(), "ENERYGY_CUE")
    }

    // Uses the loader's alternate service instance rather than the default one
    suspend fun latestInfo(): BaseResponseBean<LatestInfoResponseBean> = safeCallBackResult<LatestInfoResponseBean> {
        // Unlike every other call here, this one uses createAppVisionService. Switching it to
        // createBaseService would send it to the default service instance.
        ServiceLocator.createAppVisionService(ApiService::class.java).getLatestInfo(GetRequestUtil.getRequestCommonParam())
    }

    suspend fun locomotiveList(): BaseResponseBean<LocomotiveListResponseBean> = safeCallBackResult<LocomotiveListResponseBean> {
        ServiceLocator.createBaseService(ApiService::class.java).getLocomotiveList(GetRequestUtil.getRequestCommonParam(), 0)
    }

    suspend fun messageUnreadCount(): BaseResponseBean<UnreadCountBean> = safeCallBackResult<UnreadCountBean> {
        // Like the other read calls, this one sends only the common parameters and has no body.
        ServiceLocator.createBaseService(ApiService::class.java).getUnreadMessageCount(GetRequestUtil.getRequestCommonParam())
    }

    suspend fun userInfo(): BaseResponseBean<UserResponseBean> = safeCallBackResult<UserResponseBean> {
        // Fetches the member record via getMember with only the common parameters. The result type
        // is UserResponseBean.
        ServiceLocator.createBaseService(ApiService::class.java).getMember(GetRequestUtil.getRequestCommonParam())
    }
}
