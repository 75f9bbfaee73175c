/*
 * Fetches the help list for one category id and publishes it through LiveData that the fragment
 * observes.
 */
package tie.battery.qi.home.customer_service.fragment

import androidx.lifecycle.MutableLiveData
import customerservice.Repository as HelpRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.HelpListItemBean
import dorvelia.handleResponse
import dorvelia.launchCoroutine

class ViewModel : BaseViewModel() {

    /**
     * The repository is created lazily on first use.
     */
    private val service: HelpRepository by lazy {
        HelpRepository()
    }

    override fun loadData(refresh: Boolean) {

    }

    var helpListItemBean = MutableLiveData<List<HelpListItemBean>>()

    fun getHelpList(id: Int) {
        launchCoroutine({
            handleResponse(service.helpList(id), {
                // postValue delivers the result even when the callback runs off the main thread;
                // the list published is the response's dataList.
                helpListItemBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }


}
