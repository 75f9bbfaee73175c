/*
 * Sends certificate preparation and verification calls to the base API service through the
 * inherited request helper, each authorised with the token stored under "token_info". The two
 * methods share no state, and the order between them is left to callers.
 */
package redeem

import base.BaseRepository

import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.request.CertificatePrepareRequestBean
import tie.battery.library_common.bean.request.CertificateVerifyRequestBean
import tie.battery.library_common.bean.response.CertificatePrepareResponseBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.utils.MMkvUtil

import unnamed.ApiService
import unnamed.ServiceLocator

class CertificateRepository : BaseRepository() {

    suspend fun certificatePrepare(recycleOrderUUID: String?, ptId: String? ): BaseResponseBean<CertificatePrepareResponseBean>? {

        // Both arguments may be null and go into the body bean unchecked, which is then wrapped in
        // the outer request bean.
        val dataBean =
            CertificatePrepareRequestBean.BodyBean(recycleOrderUUID, ptId)

        val certificatePrepareRequestBean =
            CertificatePrepareRequestBean(dataBean)

        return request {
            // If decodeString yields null, Kotlin's toString() turns it into the text "null", so
            // the call is still sent.
            ServiceLocator.createBaseService(ApiService::class.java)
                .prepareCertificate(
                    MMkvUtil.decodeString("token_info").toString(),
                    certificatePrepareRequestBean
                )
        }
    }

    /**
     * The caller builds the whole request bean; it is forwarded unchanged.
     */
    suspend fun certificateVerify(certificateVerifyRequestBean : CertificateVerifyRequestBean): BaseResponseBean<EmptyResponseBean>? {

        return request {
            ServiceLocator.createBaseService(ApiService::class.java)
                .verifyCertificate(
                    MMkvUtil.decodeString("token_info").toString(),
                    certificateVerifyRequestBean
                )
        }
    }
}
