/*
 * Wraps four cabinet battery-swap API calls in suspend functions that each run their work inside
 * the inherited request block and return its nullable result. Three of them wrap their arguments
 * in a body bean inside a request bean and send it with the token read from MMkvUtil under
 * "token_info". The status query instead passes GetRequestUtil's common parameters and the cabinet
 * number as separate arguments. The ApiService is obtained from ServiceLocator inside every block
 * rather than held as a field.
 */
package changebattery

import base.BaseRepository

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.CabinetReplaceConfirmRequestBean
import tie.battery.library_common.bean.request.CabinetScanRequestBean
import tie.battery.library_common.bean.request.GridOpenRequestBean
import tie.battery.library_common.bean.response.CabinetScanResponseBean
import tie.battery.library_common.bean.response.CabinetStatusResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil

import unnamed.ApiService
import unnamed.ServiceLocator

class ChangeBatteryRepository : BaseRepository() {

    suspend fun cabinetReplaceConfirm(opNo : String?): BaseResponseBean<EmptyResponseBean>? {
        // opNo is placed in the body's opNo field unchanged, so a null opNo is sent as null.
        val bodybean = CabinetReplaceConfirmRequestBean.BodyBean(opNo = opNo)
        val cabinetScanRequestBean = CabinetReplaceConfirmRequestBean(bodybean)
        return request {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            val token = MMkvUtil.decodeString("token_info").toString()
            apiService.confirmCabinetReplace(token,cabinetScanRequestBean)
        }
    }

    suspend fun cabinetScan(opNo : String?, freeSlot:Int?): BaseResponseBean<CabinetScanResponseBean>? {
        // opNo fills the body's cabinetNumber field and freeSlot fills its batteryId field, and
        // either may be null.
        val bodybean = CabinetScanRequestBean.BodyBean(cabinetNumber = opNo,batteryId = freeSlot)
        val cabinetScanRequestBean = CabinetScanRequestBean(bodybean)
        return request {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            // The token is read inside the block on each call, so it reflects whatever value is
            // stored at that moment rather than one captured earlier.
            val token = MMkvUtil.decodeString("token_info").toString()
            apiService.scanCabinet(token,cabinetScanRequestBean)
        }
    }

    suspend fun gridOpen(opNo : String?): BaseResponseBean<EmptyResponseBean>? {
        // Here opNo goes into cabinetNumber, not into an opNo field as in the confirm call.
        val bodybean = GridOpenRequestBean.BodyBean(cabinetNumber = opNo)
        val cabinetScanRequestBean = GridOpenRequestBean(bodybean)
        return request {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            val token = MMkvUtil.decodeString("token_info").toString()
            apiService.openGrid(token,cabinetScanRequestBean)
        }
    }

    suspend fun cabinetStatus(opNo : String?): BaseResponseBean<CabinetStatusResponseBean>? {
        return request {
            val apiService = ServiceLocator.createBaseService(ApiService::class.java)
            // No token or body bean is built here; the common parameters and opNo go to the
            // service as separate arguments.
            val commonParam = GetRequestUtil.getRequestCommonParam()
            apiService.getCabinetStatus(commonParam,opNo)
        }
    }
}
