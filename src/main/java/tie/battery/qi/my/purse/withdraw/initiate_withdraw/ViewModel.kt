/*
 * Holds a WithdrawApi for this screen, created lazily and built only when service is first read.
 */
package tie.battery.qi.my.purse.withdraw.initiate_withdraw

import app.purse.WithdrawRepository as WithdrawApi
import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel : BaseViewModel() {

    private val serviceLazy = lazy { WithdrawApi() }
    private val service by serviceLazy

    override fun loadData(isShowLoading: Boolean) {}
}
