/*
 * Exposes one MutableLiveData per backend request so screens can observe each result separately.
 * Every public loader launches a Repository call, passes the reply to handleResponse (coupons
 * excepted), and posts the body to its LiveData with postValue, which works from any thread. Two
 * loaders chain a follow-up request: user info triggers the unread message count, and the
 * temporary order info triggers the battery list. Coupons are filtered on the response head's flag
 * directly instead of going through handleResponse.
 */
package tie.battery.qi.main

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launch
import app.repository.Repository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.BatteryListResponseBean
import tie.battery.library_common.bean.response.BatteryTempOrderInfoRequestBean
import tie.battery.library_common.bean.response.CityControlSwitchResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.DictResponsePageResultItemData
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.LatestInfoResponseBean
import tie.battery.library_common.bean.response.LocomotiveListResponseBean
import tie.battery.library_common.bean.response.UnreadCountBean
import tie.battery.library_common.bean.response.UserResponseBean

class ViewModel : BaseViewModel() {

    /**
     * Created on first use, so the Repository is only built once a loader runs, and every loader
     * in this instance shares it.
     */
    private val service by lazy {
        Repository()
    }

    var userResponseBean: MutableLiveData<UserResponseBean> = MutableLiveData()

    val batteryListResponseBean: MutableLiveData<BatteryListResponseBean> = MutableLiveData()

    val locomotiveListResponseBean: MutableLiveData<LocomotiveListResponseBean> = MutableLiveData()

    val batteryInfoResponseBean: MutableLiveData<BatteryInfoResponseBean> = MutableLiveData()

    /**
     * Holds the temporary order info result; it is filled only by loadBatteryTempOrderInfo.
     */
    val batteryTempOrderInfoResponseBean: MutableLiveData<BatteryTempOrderInfoRequestBean> =
        MutableLiveData()

    val latestInfoResponseBean: MutableLiveData<LatestInfoResponseBean> = MutableLiveData()

    /**
     * Battery and cabinet relief confirmations use separate LiveData even though both carry
     * EmptyResponseBean, so an observer can tell which confirmation arrived.
     */
    val batteryReliefConfirmResponseBean: MutableLiveData<EmptyResponseBean> = MutableLiveData()

    val cabinetReliefConfirmResponseBean: MutableLiveData<EmptyResponseBean> = MutableLiveData()

    var dictResponsePageResultListItemData: MutableLiveData<List<DictResponsePageResultItemData>> = MutableLiveData()

    var cityControlSwitchResponseBean: MutableLiveData<CityControlSwitchResponseBean> =
        MutableLiveData()

    val bindRIdResponseBean: MutableLiveData<EmptyResponseBean> = MutableLiveData()

    val bindCityCodeResponseBean: MutableLiveData<EmptyResponseBean> = MutableLiveData()

    var unreadCountBean: MutableLiveData<UnreadCountBean> = MutableLiveData()

    var couponListResponseBean: MutableLiveData<List<CouponResponseItemBean>> = MutableLiveData()

    /**
     * Loaders with this shape expect the response body to be non-null on success, because the !!
     * throws a NullPointerException otherwise.
     */
    fun loadLocomotiveList() {
        launch({
            val bean = service.locomotiveList()
            handleResponse(bean, {
                locomotiveListResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun loadLatestInfo() {
        launch({
            val bean = service.latestInfo()
            handleResponse(bean, {
                latestInfoResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun bindMessageRId(id: String) {
        launch({
            val bean = service.messageBindRId(id)
            handleResponse(bean, {
                bindRIdResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun loadMessageUnreadCount() {
        launch({
            val bean = service.messageUnreadCount()
            handleResponse(bean, {
                unreadCountBean.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * Calling this also refreshes the unread count, so screens observing unreadCountBean need not
     * request it separately after loading the user.
     */
    fun loadUserInfo() {
        launch({
            val bean = service.userInfo()
            handleResponse(bean, {
                userResponseBean.postValue(it.body!!)
                // Runs only inside the success callback, so the count is requested only after user
                // info has been posted.
                loadMessageUnreadCount()
            })
        }, false)
    }

    override fun loadData(refresh: Boolean) {

    }

    /**
     * Both identifiers are passed to the repository unchanged, including nulls.
     */
    fun loadBatteryInfo(batteryId: String?, batteryNumber: String?) {
        launch({
            val bean = service.batteryInfo(batteryId, batteryNumber)
            handleResponse(bean, {
                batteryInfoResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun confirmBatteryRelief(id: String, batteryNumber: String) {
        launch({
            val bean = service.batteryReliefConfirm(id, batteryNumber)
            handleResponse(bean, {
                batteryReliefConfirmResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * The battery list is requested whichever of the two callbacks handleResponse invokes, so
     * observers of batteryListResponseBean receive data even when this request's first callback
     * does not run.
     */
    fun loadBatteryTempOrderInfo() {
        launch({
            val bean = service.batteryTempOrderInfo()
            handleResponse(bean, {
                batteryTempOrderInfoResponseBean.postValue(it.body!!)
                // Posting comes before the list request, so the order info value is set before the
                // list load starts.
                loadBatteryList()
            }, {
                loadBatteryList()
            })
        }, false)
    }

    fun bindCityCode(id: String) {
        launch({
            val bean = service.bindCityCode(id)
            handleResponse(bean, {
                bindCityCodeResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun confirmCabinetRelief(id: String, batteryNumber: String) {
        launch({
            val bean = service.cabinetReliefConfirm(id, batteryNumber)
            handleResponse(bean, {
                cabinetReliefConfirmResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    fun loadCityControlSwitch(cityCode: String) {
        launch({
            val bean = service.cityControlSwitch(cityCode)
            handleResponse(bean, {
                cityControlSwitchResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * Reads the head flag directly: with a flag of "00000" and a null dataList an empty list is
     * posted, and with any other flag or a null head nothing is posted.
     */
    fun loadCouponList() {
        launch({
            val bean = service.couponList()
            // "00000" marks a successful response
            if(bean.head?.retFlag=="00000")couponListResponseBean.postValue(bean.body?.pageResult?.dataList?: emptyList())
        }, false)
    }

    fun loadBatteryList() {
        launch({
            val bean = service.batteryList()
            handleResponse(bean, {
                batteryListResponseBean.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * Each safe call in the chain yields null if any step is missing, and the final !! then
     * throws, so a success reply must carry body, pageResult and dataList.
     */
    fun loadDictList() {
        launch({
            val bean = service.dictList()
            handleResponse(bean, {
                dictResponsePageResultListItemData.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }


}
