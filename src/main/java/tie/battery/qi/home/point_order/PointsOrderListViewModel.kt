/*
 * Fetches one page of a month's points orders from PointsApiRepository and posts the response body
 * to orderData, which the orders screen observes. Page number and size come from the inherited
 * mPageNum and mPageSize, set by the screen before each call. month is read as it stands at the
 * moment of the call.
 */
package tie.battery.qi.home.point_order

import androidx.lifecycle.MutableLiveData
import app.points.PointsApiRepository
import dorvelia.handleResult
import dorvelia.launch
import java.util.Date
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointsOrderListResponseBean
import tie.battery.library_common.utils.SelTimePickerUtil

class PointsOrderListViewModel : BaseViewModel() {

    private val repository by lazy { PointsApiRepository() }

    /** One page of the month's points orders, with the points the month used. */
    val orderData = MutableLiveData<PointsOrderListResponseBean>()

    /** The month shown, as "yyyy-MM"; the current month at first. */
    var month: String = SelTimePickerUtil.getTime("yyyy-MM", Date())

    /**
     * Left empty: this screen loads through loadOrders instead.
     */
    override fun loadData(isLoadMore: Boolean) {}

    /**
     * Requests the page held in mPageNum; the screen resets it to 1 for a new month or a refresh
     * and advances it after each page.
     */
    fun loadOrders() {
        launch({
            handleResult(repository.orderByMonth(mPageNum, mPageSize, month), {
                // postValue lets the result be delivered from whatever thread the request finishes
                // on.
                orderData.postValue(it.body!!)
            })
        }, true)
    }
}
