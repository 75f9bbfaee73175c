package tie.battery.qi.sle_service.evnero.fragment.details

import tie.battery.library_base.viewmodel.BaseViewModel

/**
 * The battery type details arrive with the intent, so nothing loads here.
 */
class ViewModel : BaseViewModel() {

    override fun loadData(refresh: Boolean) {
    }
}
