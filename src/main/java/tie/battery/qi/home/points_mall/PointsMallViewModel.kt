/*
 * Fetches the points-center data for the mall header and posts its response body to headerData.
 * Each refreshHeader call posts a fresh value.
 */
package tie.battery.qi.home.points_mall

import androidx.lifecycle.MutableLiveData
import app.points.PointsApiRepository
import dorvelia.handleResult
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointsCenterResponseBean

class PointsMallViewModel : BaseViewModel() {

    private val repository = PointsApiRepository()

    /** 头部数据 */
    val headerData = MutableLiveData<PointsCenterResponseBean>()

    /**
     * This does nothing; the header loads only through refreshHeader.
     */
    override fun loadData(isNetworkSuccess: Boolean) {}

    /** 刷新头部数据。 */
    fun refreshHeader() {
        launch({
            val bean = repository.pointsCenter()
            handleResult(bean, {
                headerData.postValue(it.body!!)
            })
        }, false)
    }
}
