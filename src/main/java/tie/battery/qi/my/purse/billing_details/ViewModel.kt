/*
 * View model that both detail activities bind to; its loadData does nothing.
 */
package tie.battery.qi.my.purse.billing_details

import service.EmptyApiService
import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel: BaseViewModel() {
    override fun loadData(isRefresh: Boolean) {

    }

    private val repository by lazy { EmptyApiService() }
}
