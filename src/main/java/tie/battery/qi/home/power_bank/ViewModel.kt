/*
 * Loads the power bank vouchers on sale in a city and the user's voucher count, and creates
 * voucher orders through separate wx and ali endpoints, posting each result to its own LiveData.
 * Each fetch method runs one request inside launch and passes the response to handleResult, whose
 * callback posts the response body. loadData does nothing, so screens must call the fetch methods
 * themselves.
 */
package tie.battery.qi.home.power_bank

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.bean.request.PowerBankVoucherOrderRequestBean
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PayInfoResponseAliBean
import tie.battery.library_common.bean.response.PayInfoResponseWxBean
import tie.battery.library_common.bean.response.PowerBankVoucherCountBean
import tie.battery.library_common.bean.response.PowerBankVoucherListByCityBean

class ViewModel : BaseViewModel() {
    // service
    private val apiService by lazy { ServiceLocator.createBaseService(ApiService::class.java) }

    /**
     * Filled only by fetchPowerBankVoucherListByCity; observers see the latest list posted.
     */
    val powerBankVoucherListByCityBean = MutableLiveData<PowerBankVoucherListByCityBean>()

    /**
     * Request wx payment information
     */
    var payInfoResponseBeanWx: MutableLiveData<PayInfoResponseWxBean> = MutableLiveData()

    /**
     * Request ali pay information
     */
    var payInfoResponseBeanAli: MutableLiveData<PayInfoResponseAliBean> = MutableLiveData()

    /**
     * 根据城市查询可以购买的业务
     */
    fun fetchPowerBankVoucherListByCity(cityCode: String) {
        launch({
            // The city code is sent alongside the shared common request parameters.
            val powerBankListBean = apiService.getPowerBankVoucherMainByCity(GetRequestUtil.getRequestCommonParam(), cityCode)

            handleResult(powerBankListBean, {
                // postValue is used because this block may run off the main thread, and if two
                // posts land before the main thread runs, only the last is delivered.
                powerBankVoucherListByCityBean.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * 获取支付宝订单信息
     */
    fun fetchPowerBankVoucherOrderAli(id: Int, payChannel: Int) {
        launch({
            // The login token is read from MMkvUtil under "token_info", and id and payChannel are
            // wrapped in the order request body.
            val payInfoResponseBean = apiService.createPowerBankVoucherOrder(MMkvUtil.decodeString("token_info").toString(), PowerBankVoucherOrderRequestBean(PowerBankVoucherOrderRequestBean.BodyBean(id, payChannel)))

            handleResult(payInfoResponseBean, {
                payInfoResponseBeanAli.postValue(it.body!!)
            })
        }, false)
    }

    /**
     * 获取微信订单信息
     */
    fun fetchPowerBankVoucherOrderWx(id: Int, payChannel: Int) {
        launch({
            // Builds the same request as the ali order but calls the wx endpoint, so the result
            // goes to payInfoResponseBeanWx.
            val payInfoResponseBean = apiService.createPowerBankVoucherOrderWx(MMkvUtil.decodeString("token_info").toString(), PowerBankVoucherOrderRequestBean(PowerBankVoucherOrderRequestBean.BodyBean(id, payChannel)))

            handleResult(payInfoResponseBean, {
                payInfoResponseBeanWx.postValue(it.body!!)
            })
        }, false)
    }

    // Nothing is loaded up front
    override fun loadData(isRefresh: Boolean) {
    }

    /**
     *  充电宝券数量
     */
    var powerBankVoucherCountBean: MutableLiveData<PowerBankVoucherCountBean> = MutableLiveData()

    /**
     * 充电宝券数量
     */
    fun fetchPowerBankVoucherCount() {
        launch({

            // Sends only the common request parameters, with no city or token argument.
            val powerBankVoucherCountBeanResult = apiService.getPowerBankVoucherCount(GetRequestUtil.getRequestCommonParam())

            handleResult(powerBankVoucherCountBeanResult, {
                powerBankVoucherCountBean.postValue(it.body!!)
            })
        }, false)
    }

}
