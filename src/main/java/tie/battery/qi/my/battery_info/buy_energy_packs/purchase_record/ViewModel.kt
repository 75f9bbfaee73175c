package tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record

import androidx.lifecycle.MutableLiveData
import app.energypack.EnergyPackRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.EnergyPackOrderListItemBean

/**
 * 能量包购买记录
 */
class ViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request, not when the ViewModel is built.
     */
    private val repository by lazy { EnergyPackRepository() }

    /**
     * Holds only the latest page's items; the screen decides whether to replace or append.
     */
    val orderList = MutableLiveData<List<EnergyPackOrderListItemBean>>()

    /**
     * Left empty: the screen asks for each page through loadOrderList.
     */
    override fun loadData(isLoadMore: Boolean) {
    }

    /**
     * 购买记录列表
     */
    fun loadOrderList() {
        launch({
            handleResult(repository.getEnergyPackOrderList(pageNum, pageSize), {
                if (pageNum == 1) {
                    // The total is taken only from the first page; a null body or page result
                    // throws here.
                    mTotal = it.body?.pageResult?.total!!
                }
                orderList.postValue(it.body?.pageResult?.dataList!!)
            })
        }, true)
    }
}
