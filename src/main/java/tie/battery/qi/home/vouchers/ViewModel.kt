/*
 * Holds observable streams for a paged list of limited-time activities, payment-order data for two
 * payment channels, locally stored calendar events and an empty-bodied result, and fills each from
 * a network call or a local database. Network requests go through launch and handle, and the
 * response body is posted into the matching LiveData. Database work runs in viewModelScope on
 * Dispatchers.IO. Screens read these streams through the getters. The setters swap in a new
 * LiveData object, so an observer of the old object receives no later posts.
 */
package tie.battery.qi.home.vouchers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import voucher2.Repository as VoucherApiService
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import dorvelia.handle
import dorvelia.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.LogUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.CalendarEventEntity
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean

class ViewModel : BaseViewModel() {
    /**
     * The service is built only the first time the service getter is read, so calls that never
     * touch it never construct it.
     */
    private val serviceLazy : Lazy<VoucherApiService> = lazy { VoucherApiService() }

    private inline val service
        get() = serviceLazy.value

    override fun loadData(refresh: Boolean) {
    }

    // 限时活动
    private var limitedTimeActivities = MutableLiveData<MutableList<LimitedTimeActivityResponseBean>>()

    // 微信支付
    private var payInfoWx = MutableLiveData<PayInfoResponseWxBean>()

    // 阿里支付
    private var payInfoAli = MutableLiveData<PayInfoResponseAliBean>()

    // 日历事件
    private var calendarEvents = MutableLiveData<MutableList<CalendarEventEntity>>()

    private val emptyResult = MutableLiveData<EmptyResponseBean>()

    fun getLimitedTimeActivityList(statusType : Int){
        launch(
            {
                // Requests the page numbered pageNum with a fixed page size of 100 and the given
                // statusType.
                val bean = ServiceLocator.createActService(ApiService::class.java).getLimitedTimeActivities(GetRequestUtil.getRequestCommonParam(), pageNum, 100, null, statusType)
                handle(bean) {
                    // The total is recorded only from the first page, so loading later pages does
                    // not overwrite it.
                    if (pageNum == 1){
                        mTotal = it.body?.pageResult?.total!!
                    }
                    // Throws if body, pageResult or dataList is null. Otherwise the list is copied
                    // into a mutable list before it is posted.
                    limitedTimeActivities.postValue(it.body?.pageResult?.dataList!!.toMutableList())
                }
            },
            true
        )
    }

    fun getLimitedTimeActivities() : MutableLiveData<MutableList<LimitedTimeActivityResponseBean>> = limitedTimeActivities

    /**
     * Replaces the field itself, so LiveData objects returned by earlier getter calls go stale.
     */
    fun setLimitedTimeActivityResponseBean(value: MutableLiveData<MutableList<LimitedTimeActivityResponseBean>>) {
        limitedTimeActivities = value
    }

    fun getCalendarEvents() : MutableLiveData<MutableList<CalendarEventEntity>> = calendarEvents

    fun setMCalendarEventEntity(value: MutableLiveData<MutableList<CalendarEventEntity>>) {
        calendarEvents = value
    }

    fun getPayInfoAli() = payInfoAli
    fun getPayInfoWx() = payInfoWx
    fun getEmptyResult() = emptyResult

    fun setPayInfoResponseAliBean(value: MutableLiveData<PayInfoResponseAliBean>) {
        payInfoAli = value
    }

    fun setPayInfoResponseWxBean(value: MutableLiveData<PayInfoResponseWxBean>) {
        payInfoWx = value
    }

    fun getEvent(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = BaseApplication.getDatabase().calendarEventDao()
                // postValue is used because this code runs on an IO thread. A null result from
                // getEvent throws here.
                calendarEvents.postValue(dao.getEvent()!!.toMutableList())
            }
        }
    }

    fun install(context: Context,calendarEventEntity: CalendarEventEntity){
        viewModelScope.launch {
            // The try sits outside withContext, so an exception thrown in the IO block is caught
            // and logged rather than ending the coroutine with an error.
            try {
                withContext(Dispatchers.IO) {
                    val dao = BaseApplication.getDatabase().calendarEventDao()
                    val longValue = dao.insert(calendarEventEntity)
                    // A return value of -1 is logged as a failed insert. Any other value is logged
                    // as the new row ID.
                    if (longValue != -1L) {
                        LogUtil.info("Database插入成功，行ID: $longValue")
                    } else {
                        LogUtil.error("Database插入失败")
                    }
                }
            } catch (e: Exception) {
                LogUtil.error("Database插入异常: ${e.message}", e)
            }
        }
    }

    fun selfCollectCoupon(activityId : String){
        launch(
            {
                handle(service.selfCollectCoupon(activityId)) {
                    // The response body is posted as-is, and a null body throws.
                    emptyResult.postValue(it.body!!)
                }
            },
            false
        )
    }

    // 支付通道 - 阿里
    fun validateAndCreateOrderAli(activityId: Int){
        launch(
            {
                // Uses the same flow as the WeChat method below. The only difference is which
                // service call and which LiveData are used.
                handle(service.validateAndCreateOrderAli(activityId)) {
                    payInfoAli.postValue(it.body!!)
                }
            },
            false
        )
    }
    // 支付通道 - 微信
    fun validateAndCreateOrderWx(activityId: Int){
        launch(
            {
                handle(service.validateAndCreateOrderWx(activityId)) {
                    payInfoWx.postValue(it.body!!)
                }
            },
            false
        )
    }


}
