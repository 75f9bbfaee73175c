/*
 * Fetches battery lists, voucher packages, matching coupons, payment orders and order status
 * through one repository, and exposes each result as LiveData. Every fetch method follows the same
 * path: it calls launch with a suspending block and false, awaits one repository call, and passes
 * the wrapped response to handleResponse. That handler's lambda unwraps the body and posts it to
 * the method's own LiveData. Apart from the shared repository, the methods keep separate state, so
 * their call order does not matter.
 */
package tie.battery.qi.sle_service.evnero.by_package

import androidx.lifecycle.MutableLiveData
import battery.repository.BatteryRepository
import dorvelia.handleResponse
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.bean.response.QueryStateResponseBean

class ViewModel : BaseViewModel() {
    /**
     * This backing field is private, but payVoucherMainLiveData returns this same mutable
     * instance, so callers can still post to it.
     */
    private val payVoucherMain: MutableLiveData<PayVoucherMainBean> = MutableLiveData()
    /**
     * These are var, unlike the backing fields, so reassigning one detaches observers registered
     * on the old instance.
     */
    var couponResponseItemResponseBean: MutableLiveData<List<CouponResponseItemBean>> = MutableLiveData()
    var payInfoResponseBeanWx:MutableLiveData<PayInfoResponseWxBean> = MutableLiveData()
    var payInfoResponseBeanAli:MutableLiveData<PayInfoResponseAliBean> = MutableLiveData()
    private val batteryList:MutableLiveData<BatteryListResponseBean> = MutableLiveData()
    private val queryState:MutableLiveData<QueryStateResponseBean> = MutableLiveData()

    val batteryListLiveData:MutableLiveData<BatteryListResponseBean>
    get() = batteryList
    val payVoucherMainLiveData:MutableLiveData<PayVoucherMainBean>
        get() = payVoucherMain
    val queryStateLiveData:MutableLiveData<QueryStateResponseBean>
        get() = queryState


    /**
     * Created on the first fetch call; the default lazy delegate is synchronized, so only one
     * instance is made.
     */
    private val api: BatteryRepository by lazy { BatteryRepository() }

    /**
     * Left empty, so a refresh request loads nothing; data arrives only through the fetch methods
     * below.
     */
    override fun loadData(isRefresh: Boolean) {}

    fun fetchBatteryList(){
        launch({
            val response:BaseResponseBean<BatteryListResponseBean> = api.batteryList()
                // postValue hands the body to the main thread; if several posts happen before it
                // runs, observers see only the last one.
                handleResponse(response) { responseBean ->
                    batteryListLiveData.postValue(responseBean.body!!)
                }
        }, false)
    }

    fun matchFreeRent(largeType: Int, payVoucherType: Int, cityCode: String, amount: Double){
        launch({
            val response:BaseResponseBean<PageResponse<PageResponseData<CouponResponseItemBean>>> = api.matchingFreeRent(largeType,payVoucherType,cityCode,amount)
            // Only the page's dataList is posted; if body, pageResult or dataList is null, !!
            // throws NullPointerException instead of posting.
            handleResponse(response){ responseBean ->
                couponResponseItemResponseBean.postValue(responseBean.body?.pageResult?.dataList!!)
            }
        }, false)
    }

    fun loadPayVoucherMainList(cityCode: String, largeTypeId: Int){
        launch({
            val response:BaseResponseBean<PayVoucherMainBean> = api.payVoucherMainList(cityCode,largeTypeId)
            handleResponse(response){
                responseBean -> payVoucherMainLiveData.postValue(responseBean.body!!)
            }
        },false)
    }

    fun createAliOrder(id: Int, couponId: String){
        launch({
            // Passes the fixed value 2 as the third argument, where createWxOrder passes 1.
            val response:BaseResponseBean<PayInfoResponseAliBean> = api.placeAnOrderAli(id,couponId,2)
            handleResponse(response){ responseBean -> payInfoResponseBeanAli.postValue(responseBean.body!!)
            }
        }, false)
    }

    fun createWxOrder(id: Int, couponId: String){
        launch({
            val response:BaseResponseBean<PayInfoResponseWxBean> = api.placeAnOrderWx(id,couponId,1)
            handleResponse(response){ responseBean ->
                payInfoResponseBeanWx.postValue(responseBean.body!!)
            }
        }, false)
    }

    /**
     * orderNo may be null and is forwarded to the repository unchecked.
     */
    fun queryOrderState(orderNo:String?){
        launch({
            val response:BaseResponseBean<QueryStateResponseBean> = api.queryState(orderNo)
            handleResponse(response){ responseBean ->
                queryStateLiveData.postValue(responseBean.body!!)
            }
        }, false)
    }
}
