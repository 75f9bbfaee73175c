/*
 * Loads one points order and cancels orders through PointsApiRepository, with each request run via
 * CoroutineLauncher.launch. Results reach observers only as posts to the two LiveData fields, made
 * inside the block passed to CoroutineLauncher.handle along with the response.
 */
package tie.battery.qi.home.point_order

import androidx.lifecycle.MutableLiveData
import dorvelia.CoroutineLauncher
import app.points.PointsApiRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointsOrderItemBean

class PointOrderDetailViewModel : BaseViewModel() {

    private val repository = PointsApiRepository()
    val orderDetail = MutableLiveData<PointsOrderItemBean>()
    /**
     * Holds no data: each post of Unit only signals that a cancel request reached handle's block.
     */
    val cancelResult = MutableLiveData<Unit>()

    fun load(orderNo: String) {
        CoroutineLauncher.launch(this, true) {
            val bean = repository.orderDetail(orderNo)
            CoroutineLauncher.handle(this@PointOrderDetailViewModel, bean) {
                orderDetail.postValue(it.body!!.orderDetail)
            }
        }
    }

    fun cancel(orderId: Int) {
        CoroutineLauncher.launch(this, true) {
            val bean = repository.cancelOrder(orderId)
            CoroutineLauncher.handle(this@PointOrderDetailViewModel, bean) {
                cancelResult.postValue(Unit)
            }
        }
    }

    override fun loadData(refresh: Boolean) {

    }
}
