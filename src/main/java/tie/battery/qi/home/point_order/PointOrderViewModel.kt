/*
 * Reads the available points balance from the points center request and publishes it through
 * pointsBalance. Nothing is fetched until refreshPointsBalance is called.
 */
package tie.battery.qi.home.point_order

import androidx.lifecycle.MutableLiveData
import dorvelia.CoroutineLauncher
import app.points.PointsApiRepository
import tie.battery.library_base.viewmodel.BaseViewModel

class PointOrderViewModel : BaseViewModel() {
    private val repository = PointsApiRepository()
    val pointsBalance = MutableLiveData<Int>()

    override fun loadData(refresh: Boolean) {
    }

    fun refreshPointsBalance() {
        CoroutineLauncher.launch(this, false) {
            val bean = repository.pointsCenter()
            CoroutineLauncher.handle(this@PointOrderViewModel, bean) {
                // A null at body, pointCenter, pointsAccount or availablePoint yields 0, so
                // observers still receive a number.
                val availablePoint =
                    it.body?.pointCenter?.pointsAccount?.availablePoint ?: 0
                pointsBalance.postValue(availablePoint)
            }
        }
    }
}
