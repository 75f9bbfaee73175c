/*
 * Loads one page of the member's coupons for a status and posts that page's items. pageNum,
 * pageSize and mTotal belong to BaseViewModel, and the screen chooses whether to replace or
 * append.
 */
package tie.battery.qi.my.my_coupon.fragment

import androidx.lifecycle.MutableLiveData
import coupon.CouponRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CouponResponseItemBean

/**
 * 我的优惠券列表
 */
class ViewModel : BaseViewModel() {

    private val repository by lazy { CouponRepository() }

    val couponList = MutableLiveData<List<CouponResponseItemBean>>()

    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * @param status 1 unused, 2 used, 3 expired
     */
    fun couponList(status: Int) {
        launch({
            handleResult(repository.loadCouponList(pageNum, pageSize, status), {
                if (pageNum == 1) {
                    // The total is taken only from the first page.
                    mTotal = it.body?.pageResult?.total!!
                }
                // Only the current page is posted; a null body, page result or list throws instead
                // of posting.
                couponList.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }
}
