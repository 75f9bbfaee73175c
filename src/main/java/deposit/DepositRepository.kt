/*
 * Two server calls for temporary cabinet battery deposits, both run through the base repository's
 * apiCall wrapper: one confirms a scanned cabinet and battery using the stored token, the other
 * fetches order info using common request parameters.
 */
package deposit

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.CabinetTempConfirmRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class DepositRepository : BaseRepository() {

    /**
     * cabinet temp scan confirm
     */
    suspend fun cabinetScanTemp(cabinetNo:String,batteryNumber: String): BaseResponseBean<EmptyResponseBean> {
        // Cabinet number and battery number go into the body by position, so their order must
        // match BodyBean's constructor.
        val cabinetTempConfirmRequestBean = CabinetTempConfirmRequestBean(CabinetTempConfirmRequestBean.BodyBean(cabinetNo,batteryNumber))
        return apiCall(call = {
            ServiceLocator.createBaseService(ApiService::class.java).scanCabinetTemp(
                MMkvUtil.decodeString("token_info").toString(),
                cabinetTempConfirmRequestBean
            )
        })
    }

    /**
     * get battery temp order info
     */
    suspend fun batteryTempOrderInfo() = apiCall(
        call={
            ServiceLocator.createBaseService(ApiService::class.java).getBatteryTempOrderInfo(
                GetRequestUtil.getRequestCommonParam()
            )
        }
    )
}
