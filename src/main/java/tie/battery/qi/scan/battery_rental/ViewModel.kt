/*
 * Wraps the battery rental payment requests for UI observers. Each request method runs its call
 * through viewModelLaunch against the Repository. It then passes the result to checkResult, and
 * the success lambda posts the response body into a MutableLiveData field for that request.
 * Screens observe these fields and get results asynchronously, after the method has already
 * returned. No order is enforced between calls. The WeChat and Alipay variants run in parallel,
 * each with its own field.
 */
package tie.battery.qi.scan.battery_rental

import androidx.lifecycle.MutableLiveData
import batteryrental.Repository
import dorvelia.checkResult
import dorvelia.viewModelLaunch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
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
     * The Repository is built on the first read of apiService, which is the first request method
     * called, and that one instance serves every later call.
     */
    private val lazyApiService = lazy { Repository() }
    private val apiService by lazyApiService
    override fun loadData(flag: Boolean) {
    }

    /**
     * 租电池支付凭证列表
     */
    var payVoucherListItemResponseBean: MutableLiveData<List<PayVoucherListItemResponseBean>> =
        MutableLiveData()

    /**
     * Many of the fields below are var. Reassigning one would leave observers attached to the old
     * instance, and those observers would never see later posts.
     */
    val payVoucherMainResponseBean: MutableLiveData<PayVoucherMainBean> = MutableLiveData()

    //微信
    var payRentInfoResponseBeanWx: MutableLiveData<PayInfoResponseWxBean> = MutableLiveData()

    //阿里
    var payRentInfoResponseBeanAli: MutableLiveData<PayInfoResponseAliBean> = MutableLiveData()


    //微信
    var depositOrderWxResponseBean: MutableLiveData<PayInfoResponseWxBean> = MutableLiveData()

    //阿里
    var depositOrderAliResponseBean: MutableLiveData<PayInfoResponseAliBean> = MutableLiveData()

    //微信
    var renewalOrderWxResponseBean: MutableLiveData<PayInfoResponseWxBean> = MutableLiveData()

    //阿里
    var renewalOrderAliResponseBean: MutableLiveData<PayInfoResponseAliBean> = MutableLiveData()


    /**
     * 正在支付中的订单
     */
    val payIngResponseBean: MutableLiveData<PayIngResponseBean> =
        MutableLiveData()

    /**
     * 空对象返回 用于取消订单
     */
    val emptyResponseBean: MutableLiveData<EmptyResponseBean> =
        MutableLiveData()

    //微信
    var renewalDepositOrderWxResponseBean: MutableLiveData<PayInfoResponseWxBean> =
        MutableLiveData()

    //阿里
    var renewalDepositOrderAliResponseBean: MutableLiveData<PayInfoResponseAliBean> =
        MutableLiveData()

    //匹配优惠券
    var couponResponseItemResponseBean: MutableLiveData<List<CouponResponseItemBean>> =
        MutableLiveData()
    //匹配免押计划
    var matchingFreeDepositItemResponseBean: MutableLiveData<List<CouponResponseItemBean>> =
        MutableLiveData()

    /**
     * 查询订单状态
     */
    val queryStateResponseBean: MutableLiveData<QueryStateResponseBean> =
        MutableLiveData()

    //查询订单状态
    fun queryState(orderNo: String?) {
        viewModelLaunch({
            // postValue can be called off the main thread. If two responses post before the main
            // thread runs, observers may see only the later value. The !! throws
            // NullPointerException when the body is null, so nothing is posted in that case.
            checkResult(apiService.queryState(orderNo), { response ->
                queryStateResponseBean.postValue(response.body!!)
            })
        }, false)

    }

    //取消订单
    fun orderCancel(id: Int) {
        viewModelLaunch({
            checkResult(apiService.orderCancel(id), { response ->
                emptyResponseBean.postValue(response.body!!)
            })
        }, false)
    }


    //查询正在支付中的订单
    fun batteryPayingOrder() {
        // This request takes no arguments. Its result lands in payIngResponseBean.
        viewModelLaunch({
            checkResult(apiService.batteryPayingOrder(), { response ->
                payIngResponseBean.postValue(response.body!!)
            })
        }, false)
    }

    fun payVoucherList(batteryNum: String, largeTypeId: Int) {
        // The three leading arguments are fixed on every call, and only batteryNum and largeTypeId
        // vary. The safe calls stop at a null body or pageResult, but the trailing !! then throws,
        // so the list is posted only when every level is present.
        viewModelLaunch({
            checkResult(apiService.payVoucherList(
                1,
                10000,
                0,
                batteryNum,
                largeTypeId
            ), { response ->
                payVoucherListItemResponseBean.postValue(response.body?.pageResult?.dataList!!)
            })
        }, false)
    }

    fun payVoucherMainList(cityCode: String, largeTypeId: Int) {
        viewModelLaunch({
            checkResult(apiService.payVoucherMainList(
                cityCode,
                largeTypeId

            ), { response ->
                payVoucherMainResponseBean.postValue(response.body!!)
            })
        }, false)
    }

    /**
     * This matches payRentAli except for the second argument, 1 here and 2 there, and the field it
     * posts to. Observers of one payment field never receive the other's result.
     */
    fun payRentWx(id: Int, couponId: String) {
        viewModelLaunch({
            checkResult(apiService.payVoucherMainOrderWx(
                id, 1, couponId
            ), { response ->
                payRentInfoResponseBeanWx.postValue(response.body!!)
            })
        }, false)
    }

    fun payRentAli(id: Int, couponId: String) {
        viewModelLaunch({
            checkResult(apiService.payVoucherMainOrderAli(
                id, 2, couponId
            ), { response ->
                payRentInfoResponseBeanAli.postValue(response.body!!)
            })
        }, false)
    }

    /**
     * The request bean is forwarded unchanged. The WeChat and Alipay deposit orders share the same
     * body type but post to separate fields.
     */
    fun depositOrderWx(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        viewModelLaunch({
            checkResult(apiService.depositOrderWx(body), { response ->
                depositOrderWxResponseBean.postValue(response.body!!)
            })
        }, false)
    }

    fun depositOrderAli(body: PlaceAnOrderOrderRequestBean.BodyBean) {
        viewModelLaunch({
            checkResult(apiService.depositOrderAli(body), { response ->
                depositOrderAliResponseBean.postValue(response.body!!)
            })
        }, false)
    }

    /**
     * 押金匹配免押计划
     */
    fun matchingFreeDeposit(batteryNumber: String, cityCode: String) {
        // This passes true as the second argument to viewModelLaunch, unlike the earlier request
        // methods, which pass false. matchingFreeRent also passes true.
        viewModelLaunch({
            checkResult(apiService.matchingFreeDeposit(batteryNumber, cityCode), { response ->
                matchingFreeDepositItemResponseBean.postValue(response.body?.pageResult?.dataList!!)
            })
        }, true)
    }

    fun matchingFreeRent(
        largeType: Int,//柜机大类
        payVoucherType: Int,//类型
        cityCode: String,//城市编码
        amount: Double
    ) {

        viewModelLaunch({
            // This posts the same item type as matchingFreeDeposit but into a separate LiveData,
            // so the two lists never overwrite each other.
            checkResult(apiService.matchingFreeRent(largeType, payVoucherType, cityCode, amount), { response ->
                couponResponseItemResponseBean.postValue(response.body?.pageResult?.dataList!!)
            })
        }, true)
    }


}
