package tie.battery.qi.scan

import tie.battery.library_base.viewmodel.BaseViewModel

/**
 * The scan screen makes no request: the code it reads goes back to the caller, so nothing loads.
 */
class ViewModel : BaseViewModel() {

    override fun loadData(refresh: Boolean) {
    }
}
