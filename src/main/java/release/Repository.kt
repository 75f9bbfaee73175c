/*
 * Sends scan-to-unbind requests for batteries and cabinets, each method a one-shot suspend call
 * with no state of its own, so calls can come in any order. Each method packs the cabinet serial
 * number and QR code pack id into a body bean with a fixed "app" field and a fourth field. That
 * field is null for plain confirmation, "2" for the ali variant and "1" for the wechat variant. It
 * then wraps the body in the outer request bean and passes the ApiService call to the inherited
 * request block.
 */
package release

import unnamed.ApiService
import unnamed.ServiceLocator
import base.BaseRepository
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.BatteryScanReliefRequestBean
import tie.battery.library_common.bean.request.CabinetScanReliefRequestBean
import tie.battery.library_common.bean.response.CabinetScanReliefWeChatResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.ScanReliefAliResponseBean
import tie.battery.library_common.utils.MMkvUtil

/**
 * The six methods differ only in request bean type, fourth body field, endpoint and response type.
 */
class Repository : BaseRepository() {

    /**
     * 扫码解除电池绑定
     */
    suspend fun batteryScanRelief(
        cabinetSerialNumber: String,
        qrCodePackId: String
    ): BaseResponseBean<EmptyResponseBean> {
        // The null fourth argument marks plain confirmation, so the reply carries
        // EmptyResponseBean rather than a payment response.
        val bodyBean = BatteryScanReliefRequestBean.BodyBean(
            cabinetSerialNumber, qrCodePackId, "app",
            null
        )
        val requestBean = BatteryScanReliefRequestBean(bodyBean)
        // request comes from BaseRepository and returns whatever BaseResponseBean the endpoint
        // yields.
        return request {
            // Both the service and the token are fetched inside the block on every call, so a
            // token saved just before the call is the one sent. If decodeString returns null,
            // Kotlin's toString turns it into the text "null".
            ServiceLocator.createBaseService(ApiService::class.java)
                .confirmBatteryScanRelief(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

    /**
     * 扫码解除电池绑定-ali
     */
    suspend fun batteryScanReliefAli(
        cabinetSerialNumber: String,
        qrCodePackId: String
    ): BaseResponseBean<ScanReliefAliResponseBean> {
        // "2" selects the ali flow, and the endpoint scanBatteryReliefAli answers with
        // ScanReliefAliResponseBean.
        val bodyBean = BatteryScanReliefRequestBean.BodyBean(
            cabinetSerialNumber, qrCodePackId, "app",
            "2"
        )
        val requestBean = BatteryScanReliefRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .scanBatteryReliefAli(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

    /**
     * 扫码解除电池绑定-wechat
     */
    suspend fun batteryScanReliefWeChat(
        cabinetSerialNumber: String,
        qrCodePackId: String
    ): BaseResponseBean<CabinetScanReliefWeChatResponseBean> {
        // "1" selects the wechat flow, which here uses the cabinet-named
        // CabinetScanReliefWeChatResponseBean even for a battery unbind.
        val bodyBean = BatteryScanReliefRequestBean.BodyBean(
            cabinetSerialNumber, qrCodePackId, "app",
            "1"
        )
        val requestBean = BatteryScanReliefRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .scanBatteryRelief(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

    /**
     * 扫码解除电池绑定
     */
    suspend fun cabinetScanRelief(
        cabinetSerialNumber: String,
        qrCodePackId: String
    ): BaseResponseBean<EmptyResponseBean> {
        // Cabinet unbinding mirrors the battery methods field for field but uses
        // CabinetScanReliefRequestBean and the cabinet endpoints.
        val bodyBean = CabinetScanReliefRequestBean.BodyBean(
            cabinetSerialNumber, qrCodePackId, "app",
            null
        )
        val requestBean = CabinetScanReliefRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .confirmCabinetScanRelief(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

    /**
     * 扫码解除电池绑定-ali
     */
    suspend fun cabinetScanReliefAli(
        cabinetSerialNumber: String,
        qrCodePackId: String
    ): BaseResponseBean<ScanReliefAliResponseBean> {
        // "2" again means ali, matching batteryScanReliefAli's body.
        val bodyBean = CabinetScanReliefRequestBean.BodyBean(
            cabinetSerialNumber, qrCodePackId, "app",
            "2"
        )
        val requestBean = CabinetScanReliefRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .scanCabinetReliefAli(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

    /**
     * 扫码解除电池绑定-wechat
     */
    suspend fun cabinetScanReliefWeChat(
        cabinetSerialNumber: String,
        qrCodePackId: String
    ): BaseResponseBean<CabinetScanReliefWeChatResponseBean> {
        // "1" again means wechat, sent to scanCabinetRelief.
        val bodyBean = CabinetScanReliefRequestBean.BodyBean(
            cabinetSerialNumber, qrCodePackId, "app",
            "1"
        )
        val requestBean = CabinetScanReliefRequestBean(bodyBean)
        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .scanCabinetRelief(
                    MMkvUtil.decodeString("token_info").toString(),
                    requestBean
                )
        }
    }

}
