/*
 * Wraps three voucher endpoints of ApiService in suspend functions: refund, activate and paged
 * listing. Each call builds its service through ServiceLocator anew and runs the request inside
 * BaseRepository's safeCall, which returns a BaseResponseBean.
 */
package app.powerbank.voucher

import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.request.PowerBankVoucherOrderRefundRequestBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PowerBankVoucherItemBean
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import unnamed.ApiService
import unnamed.ServiceLocator

class PowerBankVoucherRepository : BaseRepository() {
    suspend fun powerBankVoucherOrderRefund(
        tradeNo: Int
    ): BaseResponseBean<EmptyResponseBean> {
        // The refund sends the trade number nested in a BodyBean inside the request bean.
        val requestBean = PowerBankVoucherOrderRefundRequestBean(
            PowerBankVoucherOrderRefundRequestBean.BodyBean(
                tradeNo
            )
        )

        // Refund authenticates with the stored token_info string, while the other two calls send
        // the common request parameters instead.
        return safeCall {
            ServiceLocator.createBaseService(ApiService::class.java)
                .refundPowerBankVoucher(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

    suspend fun powerBankVoucherActivate(voucherId: Int): BaseResponseBean<EmptyResponseBean> {
        return safeCall {
            ServiceLocator.createBaseService(ApiService::class.java)
                .activatePowerBankVoucher(
                    params = GetRequestUtil.getRequestCommonParam(),
                    voucherId = voucherId
                )
        }
    }

    suspend fun powerBankVoucherList(
        page: Int,
        pageNum: Int,
        payStatus: Int
    ): BaseResponseBean<PageResponse<PageResponseData<PowerBankVoucherItemBean>>> {
        // pageNum is forwarded as the page size, not as a page index, and payStatus is sent as
        // status.
        return safeCall {
            ServiceLocator.createBaseService(ApiService::class.java).getPowerBankVoucherList(
                params = GetRequestUtil.getRequestCommonParam(),
                page = page,
                pageSize = pageNum,
                status = payStatus
            )
        }
    }
}
