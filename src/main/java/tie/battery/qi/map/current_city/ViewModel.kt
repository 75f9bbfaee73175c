/*
 * Holds a Lazy that creates a CabinetRepository only when first read; loadData does nothing.
 */
package tie.battery.qi.map.current_city

import app.map.CabinetRepository
import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel : BaseViewModel() {

    private val serviceLazy = lazy { CabinetRepository() }
    override fun loadData(refresh: Boolean) {

    }
}
