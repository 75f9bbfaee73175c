/*
 * Holds a lazily created `MineRepository` for the refund result page; `loadData` is empty, so this
 * page fetches nothing itself.
 */
package tie.battery.qi.my.deposit_management.refund_deposit_response

import app.repository.mine.MineRepository
import tie.battery.library_base.viewmodel.BaseViewModel

/**
 *@Description # 退押金结果页面
 */
class ViewModel: BaseViewModel() {

    val repository: MineRepository by lazy {
        MineRepository()
    }

    override fun loadData(refresh: Boolean) {

    }

}
