/*
 * Holds the two network calls of the real-name flow and publishes their response bodies through
 * LiveData for the activity to observe. memberRpInit starts a verification and feeds certifyData,
 * while startCertify queries its result and feeds authData. Both requests send the token stored
 * under token_info together with the request body.
 */
package tie.battery.qi.my.real_name

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.MemberRpInitBean
import dorvelia.CoroutineLauncher
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.RpInitResponseBean

class ViewModel : BaseViewModel() {
    /**
     * Built lazily, so the service is created only when the first request is made.
     */
    private val apiService: ApiService by lazy { ServiceLocator.createBaseService(ApiService::class.java) }
    override fun loadData(fromPull: Boolean) {

    }

    /**
     * Written with postValue from the coroutine, so observers receive it on the main thread; if
     * two values are posted before delivery, only the latest arrives.
     */
    val certifyData: MutableLiveData<RpInitResponseBean> = MutableLiveData()
    val authData: MutableLiveData<RpInitResponseBean> = MutableLiveData()

    fun startCertify(certifyId: String?) {
        CoroutineLauncher.launch(this, {
            // Only certifyId is set in this body, and the body!! assertion throws when the
            // response carries no body.
            apiService.describeMemberRp(MMkvUtil.decodeString("token_info").toString(), MemberRpInitBean(MemberRpInitBean.BodyBean(certifyId = certifyId))).run {
                CoroutineLauncher.handleResponse(
                    this@ViewModel,
                    this,
                    { baseResponse -> authData.postValue(baseResponse.body!!) })
            }
        }, false)
    }


    fun memberRpInit(
        metaInfo: String?,
        certName: String?,
        certNo: String?,
    ) {
        CoroutineLauncher.launch(this, {
            apiService.initMemberRp(MMkvUtil.decodeString("token_info").toString(), MemberRpInitBean(MemberRpInitBean.BodyBean(metaInfo, certName = certName, certNo = certNo))).run {
                CoroutineLauncher.handleResponse(
                    this@ViewModel,
                    this,
                    { baseResponse -> certifyData.postValue(baseResponse.body!!) })
            }
        }, false)

    }


}
