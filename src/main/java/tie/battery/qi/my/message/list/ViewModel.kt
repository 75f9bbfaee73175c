/*
 * Fetches one page of member messages and publishes it through LiveData. The API service is
 * created lazily on first use, and messageList reads pageNum from the base class, setting mTotal
 * only when page one loads.
 */
package tie.battery.qi.my.message.list

import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.ServiceLocator
import tie.battery.library_common.utils.GetRequestUtil
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.MessageItemBean
import dorvelia.launch
import dorvelia.request

class ViewModel : BaseViewModel() {

    private val apiLazy = lazy { ServiceLocator.createBaseService(ApiService::class.java) }

    var messageResponseItermBean = MutableLiveData<List<MessageItemBean>>()

    override fun loadData(refresh: Boolean) {

    }

    private val Api get() = apiLazy.value

    /**
     * Requests ten messages of the given type for the current pageNum and posts that page's data
     * list to messageResponseItermBean.
     */
    fun messageList(messageType: Int) {
        launch({
            request(Api.getMemberMessageList(GetRequestUtil.getRequestCommonParam(), pageNum, 10, messageType), { bean ->
                if (pageNum == 1) {
                    mTotal = bean.body?.pageResult?.total!!
                }
                messageResponseItermBean.postValue(bean.body?.pageResult?.dataList!!)
            })
        }, true)
    }


}
