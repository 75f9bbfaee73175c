/*
 * Loads one power bank voucher's detail: the voucher id goes with GetRequestUtil's common
 * parameters, and apiCall from the base repository runs the request.
 */
package voucher

import base.BaseRepository
import tie.battery.library_common.utils.GetRequestUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class PowerBankVoucherRepository  : BaseRepository() {

    /**
     * power bank voucher detail
     */
    suspend fun powerBankVoucherDetail(voucherId:Int) = apiCall(
        call={
            ServiceLocator.createBaseService(ApiService::class.java).getPowerBankVoucherDetail(
                GetRequestUtil.getRequestCommonParam(),voucherId
            )
        }
    )

}
