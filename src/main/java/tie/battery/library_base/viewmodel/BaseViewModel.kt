package tie.battery.library_base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import state.LoadState

/**
 *  ViewModel 初始加载，全局刷新操作ViewModel工具类
 */
abstract class BaseViewModel : ViewModel() {
    //初始加载页面 状态
    var viewStatus = MutableLiveData<LoadState>()

    //刷新错误提示
    val errorMessage = MutableLiveData<String>()

    //是否正在加载
    val loading = MutableLiveData<Boolean>()

    var mPageSize = 10

    /**
     * Page numbers start at 1, so the first request after a reset asks for page 1 with mPageSize
     * items.
     */
    var mPageNum = 1

    var mTotal = 10

    // The same paging fields under the names that the ViewModels and screens also use.
    var pageNum by this::mPageNum
    var pageSize by this::mPageSize
    var total by this::mTotal


    /**
     * The default of true means a call with no argument loads the next page rather than
     * refreshing.
     */
    abstract fun loadData(isLoadMore: Boolean = true)

}
