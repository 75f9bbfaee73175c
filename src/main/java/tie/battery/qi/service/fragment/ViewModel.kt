/*
 * Fetches the help list for an id through a lazily created repository and publishes it as
 * LiveData, which the fragment observes.
 */
package tie.battery.qi.service.fragment

import androidx.lifecycle.MutableLiveData
import customerservice.Repository as HelpApi
import dorvelia.checkHandledResult
import dorvelia.launchRequest
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.HelpListItemBean

class ViewModel : BaseViewModel() {
    /**
     * The repository is built on first use.
     */
    private val apiLazy: Lazy<HelpApi> = lazy {HelpApi()}

    private val api: HelpApi
        get() = apiLazy.value

    override fun loadData(isLoading: Boolean) {

    }
    //值响应
    var helpListItemBean: MutableLiveData<List<HelpListItemBean>> = MutableLiveData()

    fun getHelpList(id: Int) {
        launchRequest({
            val rsp = api.helpList(id)
            checkHandledResult(rsp) {
                // postValue may be called from any thread, and the observer gets the value on the
                // main thread.
                helpListItemBean.postValue(it.body?.pageResult?.dataList!!)
            }
        }, false)
    }
}
