/*
 * Loads a paged list of points-mall activities for one city and the current tabType, and publishes
 * the accumulated list through activityList. loadList resets the paging counters and fetches page
 * 1, which replaces the list. loadMore appends later pages, and hasMore plus the loadingMore flag
 * allow only one next-page request at a time. totalCount, loadedCount, lastPageSize and mPageNum
 * are shared by both methods and decide when paging stops, so loadList has to run before loadMore
 * can do anything.
 */
package tie.battery.qi.home.points_mall

import androidx.lifecycle.MutableLiveData
import app.points.PointsApiRepository
import dorvelia.handleResult
import dorvelia.launch
import state.LoadState
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.utils.LiveDataUtils

class PointsMallListViewModel : BaseViewModel() {

    private val repository = PointsApiRepository()

    /** 活动列表数据 */
    val activityList = MutableLiveData<List<PointMallActivityBean>>()

    /** 当前筛选 tab，请求列表时作为参数 */
    var tabType: Int = 1

    /**
     * 分页状态：
     * - [totalCount] 服务端返回的总条数
     * - [loadedCount] 当前已累加到列表中的条数
     */
    private var totalCount: Int = 0
    private var loadedCount: Int = 0

    /** 判断是否还有更多数据继续加载 */
    fun hasMore(): Boolean {
        // With a known total, this compares counts: a total of 45 with 40 loaded gives true, and
        // with 45 loaded gives false.
        return if (totalCount > 0) {
            loadedCount < totalCount
        } else {
            // totalCount 未返回时，降级为：只要上一次返回满页就当作“可能还有”
            lastPageSize >= PAGE_SIZE
        }
    }

    /**
     * This starts at 0, so while no total is known, hasMore stays false until a page has arrived.
     */
    private var lastPageSize = 0

    /** True while a next page is on its way. */
    private var loadingMore = false

    /**
     * 加载第一页数据。
     * @param city 城市名；为空不触发请求并提示
     */
    fun loadList(city: String) {
        // An empty city only reports the error state and message; the current list and the paging
        // counters stay as they were.
        if (city.isEmpty()) {
            LiveDataUtils.postSetValue(viewStatus, LoadState.REFRESH_ERROR)
            LiveDataUtils.postSetValue(errorMessage, "暂无城市信息")
            return
        }
        // 重置分页状态
        mPageNum = 1
        // Because these are cleared before the request, a loadMore call during the refresh sees
        // hasMore false and returns without loading.
        loadedCount = 0
        totalCount = 0
        lastPageSize = 0
        launch({
            val bean = repository.activityList(
                page = 1,
                pageSize = PAGE_SIZE,
                type = tabType,
                cityCode = city
            )
            handleResult(bean, {
                // The first page replaces the whole list instead of appending to it, and mPageNum
                // moves to 2 so that loadMore asks for page 2 next.
                val page = it.body!!.pageResult
                val list = page.dataList
                totalCount = page.total
                lastPageSize = list.size
                loadedCount = list.size
                activityList.postValue(list)
                mPageNum = 2
            })
        }, true)
    }

    /**
     * 加载更多：追加下一页数据到列表后面。
     * @param city 城市名；为空或没有更多数据时不请求
     */
    fun loadMore(city: String) {
        if (city.isEmpty()) return
        // loadingMore is set here and cleared in finally, so a request that fails still allows
        // later loads.
        if (!hasMore() || loadingMore) return
        loadingMore = true

        launch({
            try {
                val bean = repository.activityList(
                    page = mPageNum,
                    pageSize = PAGE_SIZE,
                    type = tabType,
                    cityCode = city
                )
                // Only this retFlag value is handled as success; any other value posts retMsg as
                // the error message.
                if (bean.head?.retFlag == "00000") {
                    val page = bean.body?.pageResult
                    if (page != null) {
                        // 尚未获得总数时，采用本页返回的 total
                        if (totalCount <= 0 && page.total > 0) totalCount = page.total
                        val moreList = page.dataList
                        lastPageSize = moreList.size
                        // An empty page leaves the list, loadedCount and mPageNum unchanged, but
                        // lastPageSize becomes 0, so hasMore turns false when no total is known.
                        if (moreList.isNotEmpty()) {
                            val currentList = activityList.value ?: emptyList()
                            // This appends to the list that activityList currently holds. For
                            // example, 20 items plus 20 new ones gives 40, and the next request
                            // asks for page 3.
                            val newList = currentList + moreList
                            loadedCount = newList.size
                            activityList.postValue(newList)
                            mPageNum += 1 // 成功拿到有效页才推进到下一页
                            LiveDataUtils.postSetValue(viewStatus, LoadState.SHOW_CONTENT)
                        }
                    }
                } else {
                    LiveDataUtils.postSetValue(errorMessage, bean.head?.retMsg.toString())
                }
            } finally {
                loadingMore = false
                LiveDataUtils.postSetValue(loading, true)
            }
        }, true)
    }

    override fun loadData(isNetworkSuccess: Boolean) {}

    companion object {
        /**
         * This size is sent with every request and is also the full-page threshold that hasMore
         * uses.
         */
        private const val PAGE_SIZE = 20
    }
}
