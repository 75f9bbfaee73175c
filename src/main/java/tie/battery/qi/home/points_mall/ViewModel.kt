/*
 * A BaseViewModel that holds no state and whose loadData does nothing.
 */
package tie.battery.qi.home.points_mall

import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel : BaseViewModel() {
    override fun loadData(isNetworkSuccess: Boolean) {}
}
