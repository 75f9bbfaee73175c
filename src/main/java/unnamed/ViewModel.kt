/*
 * Loads a dictionary list from the repository and exposes it through LiveData. loadData ignores
 * its refresh flag and simply triggers that load.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import app.repository.Repository as DictRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import dorvelia.handleResponse
import dorvelia.launch

class ViewModel : BaseViewModel() {

    /**
     * lazy delays building the repository until loadDictList first reads it.
     */
    private val lazyRepository = lazy { DictRepository() }

    private val repository get() = lazyRepository.value

    var dictResponsePageResultListItemData = MutableLiveData<List<DictResponsePageResultItemData>>()

    fun loadDictList() {
        launch({
            handleResponse(repository.dictList()) {
                // postValue may be called off the main thread. If body, pageResult or dataList is
                // null, the !! throws instead of posting.
                dictResponsePageResultListItemData.postValue(it.body?.pageResult?.dataList!!)
            }
        }, false)
    }

    override fun loadData(refresh: Boolean) {
        loadDictList()
    }
}
