/*
 * Turns battery and cabinet backend calls into suspend functions that return a BaseResponseBean,
 * each run inside the request block inherited from BaseRepository. Every method builds a fresh
 * ApiService through ServiceLocator.createBaseService on each call, and the class keeps no fields
 * between calls. The return, ring, storage, scan-return and temp-confirm calls send a token read
 * with MMkvUtil.decodeString("token_info") along with a body bean. The lookup calls send
 * GetRequestUtil.getRequestCommonParam() plus plain arguments instead of a token.
 */
package battery.repository3

import base.BaseRepository
import unnamed.ApiService
import unnamed.ServiceLocator

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.BatteryRequestEntity
import tie.battery.library_common.bean.request.BatteryScanReturnRequestBean
import tie.battery.library_common.bean.request.BatteryStorageInitiateRequestBean
import tie.battery.library_common.bean.request.CabinetTempConfirmRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.BatteryReturnResponseBean
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CabinetScanReturnResponseBean
import tie.battery.library_common.bean.response.CabinetStatusResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.bean.response.LargeTypeParentListBean
import tie.battery.library_common.bean.response.ReturnCheckResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

class BatteryRepository: BaseRepository() {

    /**
     * The token is read inside the request block, so each call uses whatever value is stored under
     * "token_info" at that moment. If decodeString yields null, token.toString() passes the text
     * "null" rather than failing.
     */
    suspend fun batteryReturn(id: String): BaseResponseBean<BatteryReturnResponseBean> {
        return request {
            val token = MMkvUtil.decodeString("token_info")
            return@request ServiceLocator.createBaseService(ApiService::class.java).returnBattery(
                accessToken = token.toString(),
                bean = BatteryRequestEntity(BatteryRequestEntity.BodyBean(id))
            )
        }
    }

    /**
     * Uses the same token and body shape as batteryReturn. Only the ApiService method and the
     * empty response type differ.
     */
    suspend fun batteryRing(id: String): BaseResponseBean<EmptyResponseBean> {
        return request {
            val token = MMkvUtil.decodeString("token_info")
            return@request ServiceLocator.createBaseService(ApiService::class.java).ringBattery(
                accessToken = token.toString(),
                bean = BatteryRequestEntity(BatteryRequestEntity.BodyBean(id))
            )
        }
    }

    /**
     * storageType is passed into the body unchanged, with no range check here.
     */
    suspend fun batteryStorageInitiate(storageType:Int): BaseResponseBean<BatteryStorageInitiateResponseBean> {
        return request {
            val token = MMkvUtil.decodeString("token_info")
            return@request ServiceLocator.createBaseService(ApiService::class.java).initiateBatteryStorage(
                accessToken = token.toString(),
                bean = BatteryStorageInitiateRequestBean(
                    BatteryStorageInitiateRequestBean.BodyBean(storageType)
                )
            )
        }
    }

    /**
     * Integer.parseInt turns opNo "007" into 7. A non-numeric opNo such as "A1" throws
     * NumberFormatException inside the request block, and request decides what happens to it.
     */
    suspend fun cabinetScanReturn(opNo: String, code: String): BaseResponseBean<CabinetScanReturnResponseBean> {
        return request {
            val token = MMkvUtil.decodeString("token_info")
            return@request ServiceLocator.createBaseService(ApiService::class.java).returnCabinetScan(
                accessToken = token.toString(),
                bean = BatteryScanReturnRequestBean(BatteryScanReturnRequestBean.BodyBean(Integer.parseInt(opNo),code))
            )
        }
    }

    suspend fun cabinetTempConfirm(oprNo: String, code: String): BaseResponseBean<EmptyResponseBean> {
        return request {
            val token = MMkvUtil.decodeString("token_info")
            // The body takes code first and then oprNo, the opposite order from the scan-return
            // body. oprNo also stays a String here, while cabinetScanReturn parses its number to
            // an Int.
            return@request ServiceLocator.createBaseService(ApiService::class.java).confirmCabinetTemp(
                accessToken = token.toString(),
                bean = CabinetTempConfirmRequestBean(CabinetTempConfirmRequestBean.BodyBean(code,oprNo))
            )
        }
    }

    /**
     * id：父类型ID
     */
    suspend fun largeTypeList(id: Int, cityCode: String): BaseResponseBean<LargeTypeListBean> {
        return request {
            // An id of 0 means no parent and becomes null, while any other id is sent as is. For
            // example, 0 gives null and 12 gives 12.
            val pid = if (id == 0) { null } else { id }
            return@request ServiceLocator.createBaseService(ApiService::class.java).getLargeTypeList(
                GetRequestUtil.getRequestCommonParam(),
                pid, cityCode
            )
        }
    }

    suspend fun batteryInfo(batteryId: String): BaseResponseBean<BatteryInfoResponseBean> {
        return request {
            // The second lookup argument is always null from this method, so only batteryId
            // narrows the query.
            return@request ServiceLocator.createBaseService(ApiService::class.java).getBatteryInfo(
                GetRequestUtil.getRequestCommonParam(),
                batteryId, null
            )
        }
    }

    suspend fun batteryReturnCheck(code: String): BaseResponseBean<ReturnCheckResponseBean> {
        return request {
            return@request ServiceLocator.createBaseService(ApiService::class.java).checkBatteryReturn(
                GetRequestUtil.getRequestCommonParam(),
                code
            )
        }
    }

    /**
     * Takes no input; the query carries only the common parameters.
     */
    suspend fun batteryTempOrderInfo(): BaseResponseBean<BatteryTempOrderInfoRequestBean> {
        return request {
            return@request ServiceLocator.createBaseService(ApiService::class.java).getBatteryTempOrderInfo(
                GetRequestUtil.getRequestCommonParam()
            )
        }
    }

    /**
     * A null opNo is forwarded as null rather than replaced with a default.
     */
    suspend fun cabinetStatus(opNo: String?): BaseResponseBean<CabinetStatusResponseBean> {
        return request {
            return@request ServiceLocator.createBaseService(ApiService::class.java).getCabinetStatus(
                GetRequestUtil.getRequestCommonParam(),
                opNo,
            )
        }
    }

    /**
     * Same as largeTypeList, but only cityCode is sent, with no parent id.
     */
    suspend fun largeTypeParentList(cityCode: String): BaseResponseBean<LargeTypeParentListBean> {
        return request {
            return@request ServiceLocator.createBaseService(ApiService::class.java).getLargeTypeParentList(
                GetRequestUtil.getRequestCommonParam(), cityCode
            )
        }
    }
}
