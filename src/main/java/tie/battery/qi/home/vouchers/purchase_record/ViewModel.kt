/*
 * Fetches one page of coupon orders using the page number and size kept in the base view model,
 * and posts the rows to LiveData that the screen observes.
 */
package tie.battery.qi.home.vouchers.purchase_record

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CouponOrderListResponseItemBean
import dorvelia.handleResult
import dorvelia.launch

class ViewModel : BaseViewModel() {

    private val api by lazy { ServiceLocator.createActService(ApiService::class.java) }


    var couponOrderListResponseItemBeans = MutableLiveData<List<CouponOrderListResponseItemBean>>()


    /**
     * Ignores showDialog and fetches whatever page the shared counter currently holds.
     */
    override fun loadData(showDialog: Boolean) {
        getCouponOrderList()
    }

    fun getCouponOrderList() {
        launch({
            handleResult(api.getCouponOrderList(GetRequestUtil.getRequestCommonParam(), page = mPageNum, pageSize = mPageSize), { responseBean ->
                if (mPageNum == 1) mTotal = responseBean.body?.pageResult?.total!!
                couponOrderListResponseItemBeans.postValue(responseBean.body?.pageResult?.dataList!!)
            })
        }, true)
    }
}
