package tie.battery.qi.my.bicycle_info

import androidx.lifecycle.MutableLiveData
import app.bicycle.LocomotiveRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.LocomotiveInfoResponseBean

/**
 * 电车详情
 */
class ViewModel : BaseViewModel() {

    /**
     * Created on first use, so a ViewModel that never sends a request never builds one.
     */
    private val repository by lazy { LocomotiveRepository() }

    val locomotiveInfo = MutableLiveData<LocomotiveInfoResponseBean>()

    /**
     * Left empty: the screen asks for the vehicle once it has read its id from the intent.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * 获取骑手电瓶车信息
     */
    fun locomotiveInfo(locomotiveId: String) {
        launch({
            handleResult(repository.getLocomotive(locomotiveId), {
                // A success result without a body throws here instead of posting.
                locomotiveInfo.postValue(it.body!!)
            })
        }, false)
    }
}
