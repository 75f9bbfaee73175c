/*
 * Exposes battery rental, voucher, coupon, payment and renewal-order requests to the UI through
 * LiveData fields. Each public method runs one Repository call inside the base class's launch, and
 * on success posts the response body with postValue to its matching field, so observers receive
 * the latest value on the main thread even when the request completes elsewhere. The fields are
 * the only shared state, and the code enforces no call order between the request methods.
 */
package tie.battery.qi.scan.renew_battery

import androidx.lifecycle.MutableLiveData
import dorvelia.launch
import dorvelia.onSuccess
import renew.battery.repository.Repository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.BatteryInfoResponseBean
import tie.battery.library_common.bean.response.CouponResponseItemBean
import tie.battery.library_common.bean.response.EmptyResponseBean
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PayIngResponseBean
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.bean.response.PayVoucherMainBean
import tie.battery.library_common.bean.response.QueryStateResponseBean

class ViewModel : BaseViewModel() {

    /**
     * Created on first use by any request method, then reused by every later call from this
     * instance.
     */
    private val api: Repository by lazy { Repository() }

    /** 获取电池信息的返回 */
    val batteryInfo = MutableLiveData<BatteryInfoResponseBean>()

    /**查询支付券列表 */
    var payVoucherListItemResponseBean = MutableLiveData<List<PayVoucherListItemResponseBean>>()

    /**查押金优惠券列表 */
    var couponResponseItemBeans = MutableLiveData<List<CouponResponseItemBean>>()

    /**查询支付类型 */
    val payVoucherMain=MutableLiveData<PayVoucherMainBean>()

    /**支付租金信息 wx*/
    var payRentInfoResponseBeanWx = MutableLiveData<PayInfoResponseWxBean>()

    /**支付租金信息 ali*/
    var payRentInfoResponseBeanAli = MutableLiveData<PayInfoResponseAliBean>()

    /**
     * Holds renewalOrderWx results, kept apart from payRentInfoResponseBeanWx even though both
     * carry the same type, so observers can tell which request answered.
     */
    var renewalOrderWxResponseBean = MutableLiveData<PayInfoResponseWxBean>()

    var renewalOrderAliResponseBean = MutableLiveData<PayInfoResponseAliBean>()

    /**
     * Filled only by batteryPayingOrder.
     */
    val payingResult = MutableLiveData<PayIngResponseBean>()

    /** 操作成功时的空返回 */
    val emptyResult = MutableLiveData<EmptyResponseBean>()

    /** 查询到的优惠券 */
    var couponResponseItemResponseBean = MutableLiveData<List<CouponResponseItemBean>>()


    /** 查询状态*/
    val queryState = MutableLiveData<QueryStateResponseBean>()

    /**获取正在计费的信息*/
    fun batteryPayingOrder() {
        // Every method here passes false as launch's second argument, except matchingFreeRent,
        // which passes true.
        launch({
            val data = api.batteryPayingOrder()
            onSuccess(data, { payingResult.postValue(it.body!!)})
        }, false)
    }

    /** 查询可匹配的优惠券，结果发到 couponResponseItemResponseBean */
    fun matchingFreeRent( largeType: Int,payVoucherType: Int, cityCode: String,amount:Double){
        launch ({
            val data = api.matchingFreeRent( largeType,payVoucherType,cityCode,amount)
            // Only the dataList inside pageResult is posted, so the other parts of the page result
            // do not reach observers.
            onSuccess(data, { couponResponseItemResponseBean.postValue(it.body?.pageResult?.dataList!!) })
        }, true)
    }

    /** 获取电池信息*/
    fun batteryInfo(id: String) {
        launch({
            val data = api.batteryInfo(id)
            onSuccess(data, {
                batteryInfo.postValue(it.body!!)
            })
        }, false)
    }
    /**查询支付券列表 */
    fun payVoucherList(batteryNum:String,largeTypeId:Int) {
        launch({
            // Paging arguments and payStatus are fixed here, so callers can only vary batteryNum
            // and largeTypeId.
            val data = api.payVoucherList(page = 1, pageNum = 10000, payStatus = 0, batteryNum,largeTypeId)
            onSuccess(data, {
                payVoucherListItemResponseBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, false)
    }
    /**查询支付类型 */
    fun payVoucherMainList(cityCode:String,largeTypeId:Int) {
        launch({
            val data = api.payVoucherMainList(cityCode,largeTypeId)
            onSuccess(data, {
                payVoucherMain.postValue(it.body!!)
            })
        }, false)
    }
    /** 支付续租订单微信*/
    fun payRentWx(id: Int,couponId:String){
        launch({
            // payRentWx and payRentAli differ only in the repository method, the literal second
            // argument (1 here, 2 in payRentAli) and the field they post to.
            val data = api.payVoucherMainOrderWx( id,1, couponId)
            onSuccess(data, {
                payRentInfoResponseBeanWx.postValue(it.body!!)
            })
        }, false)
    }
    /** 支付续租订单阿里*/
    fun payRentAli(id: Int,couponId:String){
        launch({
            val data = api.payVoucherMainOrderAli( id,2, couponId)
            onSuccess(data, {
                payRentInfoResponseBeanAli.postValue(it.body!!)
            })
        }, false)
    }

    /** 取消续租订单*/
    fun orderCancel(id:Int){
        // A successful cancel posts to emptyResult, which is shared with no other method, so an
        // observer of that field sees only cancel results.
        launch({
            val data = api.orderCancel(id)
            onSuccess(data, {
                emptyResult.postValue(it.body!!)
            })
        }, false)
    }
    /** 查询续租订单状态*/
    fun queryState(orderNo:String?){
        // The nullable orderNo is passed to the repository unchanged, with no check here.
        launch({
            val data = api.queryState(orderNo)
            onSuccess(data, {
                queryState.postValue(it.body!!)
            })
        }, false)
    }

    /** 续租订单微信*/
    fun renewalOrderWx(body: PlaceAnOrderOrderRequestBean.BodyBean){
        launch({
            val data = api.renewalOrderWx(body)
            // This method and renewalOrderAli are the only ones that pass an explicit failure
            // callback to onSuccess, and it does nothing.
            onSuccess(data, {
                renewalOrderWxResponseBean.postValue(it.body!!)
            }, {
                // 失败时不做处理
            })
        }, false)
    }

    /** 续租订单阿里*/
    fun renewalOrderAli(body: PlaceAnOrderOrderRequestBean.BodyBean){
        launch({
            val data = api.renewalOrderAli(body)
            onSuccess(data, {
                renewalOrderAliResponseBean.postValue(it.body!!)
            }, {
                // 失败时不做处理
            })
        }, false)
    }

    /**
     * Left empty, so nothing loads automatically and data arrives only when the UI calls the
     * request methods.
     */
    override fun loadData(refresh: Boolean) {

    }


}
