/*
 * Fetches one page of orders for a status from the repository and publishes that page's list to
 * observers, recording the total count only from the first page.
 */
package tie.battery.qi.my.my_order.fragment

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResponse
import dorvelia.launchRequest
import orderlist.OrderListRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.OrderListItemBean

/**
 * 我的订单vm
 */
class ViewModel : BaseViewModel() {
    /**
     * Each fetched page replaces the previous value rather than being appended.
     */
    var orderListResponseBean = MutableLiveData<List<OrderListItemBean>>()

    override fun loadData(refresh: Boolean) {
    }


    //订单列表请求
    private val orderApi by lazy { OrderListRepository() }

    /**
     * 订单列表请求
     */
    fun orderList(status: Int?) {
        launchRequest({
            val response =
                orderApi.getOrderList(pageNum, pageSize, status)
            handleResponse(response, {
                // The total is read only on the first page, so later pages leave mTotal unchanged.
                if (pageNum == 1) {
                    mTotal = it.body?.pageResult?.total!!
                }
                orderListResponseBean.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }


}
