package tie.battery.qi.sle_service.evnero

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launch
import evnero.LargeTypeParentRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.LargeTypeParentListBean

/**
 * Battery type picker: the parent groups of the city's battery types, one tab each.
 */
class ViewModel : BaseViewModel() {

    private val repository by lazy { LargeTypeParentRepository() }

    val largeTypeParentList = MutableLiveData<LargeTypeParentListBean>()

    override fun loadData(refresh: Boolean) {
    }

    /**
     * 获取电池大类分组
     * @param cityCode 城市编码
     */
    fun loadLargeTypeParentList(cityCode: String) {
        launch({
            handleResponse(repository.largeTypeParentList(cityCode)) {
                largeTypeParentList.postValue(it.body!!)
            }
        }, false)
    }
}
