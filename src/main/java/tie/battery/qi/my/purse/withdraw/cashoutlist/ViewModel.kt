/*
 * Loads pages of withdrawal records. cashOutList starts a coroutine with loading shown and
 * requests the inherited pageNum and pageSize plus the given data. The result is passed to
 * handleResult, which runs the callback that keeps the total and posts the page's list to
 * cashOutListResponseItem for observers.
 */
package tie.battery.qi.my.purse.withdraw.cashoutlist

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CashOutListResponseItem
import dorvelia.CoroutineLauncher

class ViewModel : BaseViewModel() {

    /**
     * ApiService is created on the first request, not when the ViewModel is built.
     */
    private val serviceLazy = lazy { ServiceLocator.createBaseService(ApiService::class.java) }
    private val service get() = serviceLazy.value
    var cashOutListResponseItem = MutableLiveData<List<CashOutListResponseItem>?>()
    fun cashOutList(data: String) {
        CoroutineLauncher.launch(this, {
            val bean = service.getCashOutList(GetRequestUtil.getRequestCommonParam(), pageNum, pageSize, data)
            CoroutineLauncher.handleResult(this@ViewModel, bean, { resultBean ->
                if (pageNum == 1)
                    // The !! throws if body, pageResult or total is null on page 1.
                    mTotal = resultBean.body?.pageResult?.total!!
                // postValue lets the result be posted from outside the main thread; a missing list
                // is posted as null.
                cashOutListResponseItem.postValue(resultBean.body?.pageResult?.dataList)
            })
        }, loading = true)
    }

    override fun loadData(isShowLoading: Boolean) {
    }
}
