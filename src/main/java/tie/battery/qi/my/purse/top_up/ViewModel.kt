/*
 * Empty view model for the top-up screen; loadData does nothing.
 */
package tie.battery.qi.my.purse.top_up

import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel : BaseViewModel() {
    override fun loadData(isSwipeRefresh: Boolean) {
    }
}
