/*
 * Fetches the battery list through the repository in a coroutine and publishes it in batteryList,
 * which the activity observes.
 */
package tie.battery.qi.my.deposit.release.release_storage

import androidx.lifecycle.MutableLiveData
import dorvelia.launchDataResponse
import dorvelia.launchIO
import app.repository.Repository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.BatteryListResponseBean

class ViewModel : BaseViewModel() {
    private val repository by lazy { Repository() }

    override fun loadData(isRefresh: Boolean) {}

    val batteryList = MutableLiveData<BatteryListResponseBean>()
    fun loadBatteryList() {
        launchIO({
            this@ViewModel.launchDataResponse(repository.batteryList()) {
                // postValue lets the update come from a background thread. A null body makes !!
                // throw.
                batteryList.postValue(it.body!!)
            }
        }, false)
    }

}
