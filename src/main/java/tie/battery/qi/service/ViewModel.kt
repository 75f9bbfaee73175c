/*
 * Holds the dictionary item list that both service screens observe, fetched through the
 * repository's dictList.
 */
package tie.battery.qi.service

import app.repository.Repository as DictApi
import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launchRequest
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.DictResponsePageResultItemData

class ViewModel : BaseViewModel() {
    /**
     * Written with postValue, so the response handler may set it off the main thread; observers
     * get the latest posted list.
     */
    var dictResponsePageResultListItemData = MutableLiveData<List<DictResponsePageResultItemData>>()

    private val api by lazy { DictApi() }

    override fun loadData(isViewRetry: Boolean) {
        loadDictList()
    }

    fun loadDictList() {
        launchRequest({
            val bean = api.dictList()
            handleResponse(bean, { response ->
                dictResponsePageResultListItemData.postValue(response.body?.pageResult?.dataList!!)
            })
        }, false)
    }
}
