/*
 * Holds cabinet list and large-category state for the cabinet list screen. Both are fetched
 * through a lazily created CabinetListRepository inside launch, and the results are published
 * through LiveData for observers.
 */
package tie.battery.qi.map.cabinet_list

import androidx.lifecycle.MutableLiveData
import cabinetlist.CabinetListRepository
import dorvelia.handleResponse
import dorvelia.launch
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.CabinetListResponseItemBean
import tie.battery.library_common.bean.response.LargeTypeListBean

class ViewModel : BaseViewModel() {

    val apiService by lazy {
        CabinetListRepository()
    }

    var hasMoreCabinetListData = true

    var cabinetListResponseItemBean = MutableLiveData<List<CabinetListResponseItemBean>>()//柜子列表
    val largeTypeList = MutableLiveData<LargeTypeListBean>()

    override fun loadData(isLoad: Boolean) {
    }

    /**
     * 柜子列表
     * @param largeTypeId 大类
     * @param powerLevel 电量等级
     * @param distance 距离等级
     * @param location 搜索地址
     * @param lon 查询地址经度
     * @param lat 查询地址纬度
     */
    fun getCabinetList(
        largeTypeId: Int?,
        powerLevel: Int?,
        distance: Int?,
        location: String,
        lon: String?,
        lat: String?
    ) {
        // Requests the page given by pageNum and pageSize, which this class reads but never
        // changes.
        launch({
            val response = apiService.getCabinetList(
                page = pageNum,
                mPageSize = pageSize,
                largeTypeId = largeTypeId,
                powerLevel = powerLevel,
                distance = distance,
                location = location,
                lon = lon,
                lat = lat
            )

            handleResponse(response, {
                val tempList = it.body?.pageResult?.dataList ?: listOf()
                // A full page suggests more data remains. With pageSize 10, ten items keep the
                // flag true, while seven items or an empty result set it false.
                hasMoreCabinetListData = tempList.size >= pageSize
                // Posts only this page's items, not an accumulated list, so observers must merge
                // pages themselves. postValue may be called off the main thread.
                cabinetListResponseItemBean.postValue(tempList)
            })
        }, true)
    }

    /**
     * 获取大类列表
     * @param cityCode 城市名称
     */
    fun largeTypeList(cityCode: String) {
        launch({
            val response = apiService.getLargeTypeList(cityCode)
            handleResponse(response, {
                largeTypeList.postValue(it.body!!)
            })
        }, false)
    }
}
