package tie.battery.qi.my.real_name

import androidx.lifecycle.MutableLiveData
import api.ApiService
import request.CoroutineLauncher
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.RpInitResponseBean

class ViewModel : BaseViewModel() {
    private val apiService: ApiService by lazy { ApiService() }
    override fun loadData(fromPull: Boolean) {

    }

    val certifyData: MutableLiveData<RpInitResponseBean> = MutableLiveData()
    val authData: MutableLiveData<RpInitResponseBean> = MutableLiveData()

    fun startCertify(certifyId: String?) {
        CoroutineLauncher.launch(this, {
            apiService.queryAuth(certifyId).run {
                CoroutineLauncher.handleResponse(
                    this@ViewModel,
                    this,
                    { baseResponse -> authData.postValue(baseResponse.getBody()!!) })
            }
        }, false)
    }


    fun memberRpInit(
        metaInfo: String?,
        certName: String?,
        certNo: String?,
    ) {
        CoroutineLauncher.launch(this, {
            apiService.initMember(metaInfo, certName, certNo).run {
                CoroutineLauncher.handleResponse(
                    this@ViewModel,
                    this,
                    { baseResponse -> certifyData.postValue(baseResponse.getBody()!!) })
            }
        }, false)

    }


}
