/*
 * Fetches home-screen data from HomeRepository and publishes each result to its own LiveData for
 * observers. Each load method starts a request inside appCoroutineScope, hands the deferred
 * response to parseData, and in the success callback posts the response body with postValue, which
 * can be called from a background thread. The cabinet list also updates hasMoreCabinetListData so
 * callers can decide whether to ask for another page.
 */
package tie.battery.qi.home

import androidx.lifecycle.MutableLiveData
import dorvelia.appCoroutineScope
import dorvelia.parseData
import repository.HomeRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.CouponPicListResponseBean
import tie.battery.library_common.bean.response.LargeTypeListBean
import tie.battery.library_common.bean.response.PayVoucherMainBean

class ViewModel : BaseViewModel() {
    /**
     * Created on first use, so no repository exists until a load method runs.
     */
    private val apiService by lazy { HomeRepository() }

    val payVoucherMainData = MutableLiveData<PayVoucherMainBean>()
    val activityData = MutableLiveData<ActivityResponseBean>()
    var cabinetListResponseItemBean: MutableLiveData<List<CabinetListResponseItemBean?>> = MutableLiveData<List<CabinetListResponseItemBean?>>()
    /**
     * Starts true before any page has loaded, and only loadCabinetList changes it.
     */
    var hasMoreCabinetListData = true
    var couponPicListResponseBean: MutableLiveData<CouponPicListResponseBean> =  MutableLiveData<CouponPicListResponseBean>()
    val largeTypeListData = MutableLiveData<LargeTypeListBean>()

    override fun loadData(isRefresh: Boolean) {

    }

    fun loadActivityNewUserList(cityCode: String) {
        appCoroutineScope({
            val deferred = apiService.activityNewUserList(cityCode)
            parseData(deferred, {
                activityData.postValue(it.body!!)
            })
        }, true)
    }

    fun loadCabinetList(
        largeTypeId: Int?,
        powerLevel: Int?,
        distance: Int?,
        lon: String?,
        lat: String?
    ) {
        appCoroutineScope({
            // pageNum and pageSize are not parameters here, so whatever values they hold when the
            // call is made are sent along with the filters.
            val deferred = apiService.cabinetList(
                pageNum,
                pageSize,
                largeTypeId,
                powerLevel,
                distance,
                lon,
                lat
            )
            parseData(deferred, {
                // A missing body, page result or list becomes an empty list, so observers still
                // get a value. With pageSize 10, a page of 10 items sets the flag to true and a
                // page of 7 sets it to false.
                val result = it.body?.pageResult?.dataList ?: emptyList()
                // a full page means more data may follow
                hasMoreCabinetListData = result.size >= pageSize
                cabinetListResponseItemBean.postValue(result)
            })
        }, true)
    }

    fun loadCouponPicList(cityCode: String) {
        appCoroutineScope({
            val deferred = apiService.getCouponPicList(cityCode)
            parseData(deferred, {
                couponPicListResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun loadLargeTypeList(cityCode: String) {
        appCoroutineScope({
            val deferred = apiService.largeTypeList(cityCode)
            parseData(deferred, {
                largeTypeListData.postValue(it.body!!)
            })
        }, false)
    }

    fun loadPayVoucherMainList(cityCode: String) {
        appCoroutineScope({
            val deferred = apiService.payVoucherMainList(cityCode)
            parseData(deferred, {
                payVoucherMainData.postValue(it.body!!)
            })
        }, false)
    }
}
