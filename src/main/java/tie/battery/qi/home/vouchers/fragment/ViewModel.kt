/*
 * Loads pages of limited-time activities for a given status and hands them to observers. Each list
 * arrives through `couponActivityListResponseBean`. The page number comes from the inherited
 * `mPageNum`, which the fragment resets and advances. The inherited `mTotal` records the total
 * count reported with the first page.
 */
package tie.battery.qi.home.vouchers.fragment

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import dorvelia.handleResponse
import dorvelia.launch

class ViewModel : BaseViewModel() {

    /**
     * The API service is created on first use through the service locator.
     */
    private val apiService: ApiService by lazy { ServiceLocator.createActService(ApiService::class.java) }

    var couponActivityListResponseBean = MutableLiveData<List<LimitedTimeActivityResponseBean>>()

    /**
     * Asks for page `mPageNum` with a page size of 10, filtered by `status`; the fourth argument
     * is passed as null.
     */
    fun getLimitedTimeActivityList(status: Int) {
        launch({
            val result = apiService.getLimitedTimeActivities(GetRequestUtil.getRequestCommonParam(), mPageNum, 10, null, status)
            handleResponse(result, {

                // The total is only taken from page 1, so later pages cannot change the value the
                // end-of-list check uses.
                if (mPageNum == 1) {
                    mTotal = it.body?.pageResult?.total!!
                }

                // `postValue` can be called from any thread, and it delivers the page on the main
                // thread.
                couponActivityListResponseBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }

    override fun loadData(flag: Boolean) {}

}
