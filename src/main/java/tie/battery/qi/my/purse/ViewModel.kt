/*
 * Loads the purse screen's data: the new-user activity list, the user's info and a paged
 * transaction log, all through a lazily created PurseRepository. Each fetch runs its repository
 * call inside launch and unwraps it with handleResult. The body is then posted to a LiveData for
 * observers. transactionLog reads pageNum and pageSize and never changes them, so the caller must
 * set them before each call.
 */
package tie.battery.qi.my.purse

import androidx.lifecycle.MutableLiveData
import dorvelia.handleResult
import dorvelia.launch
import app.my.purse.PurseRepository
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.TransactionLogRvItemBean
import tie.battery.library_common.bean.response.UserResponseBean

class ViewModel : BaseViewModel() {

  /**
   * Built on first use, so a ViewModel that never fetches creates no repository.
   */
  private val repository: PurseRepository by lazy { PurseRepository() }

  val activityLiveData = MutableLiveData<ActivityResponseBean>()

  var userResponseBean: MutableLiveData<UserResponseBean> = MutableLiveData()

  // true when the last loaded page was full, so another page may follow
  var hasMore: Boolean = false
    private set

  var transactionLogRvItemBean: MutableLiveData<List<TransactionLogRvItemBean>> = MutableLiveData()

  override fun loadData(refresh: Boolean) {
  }

  fun activityNewUserList(cityCode: String) {
    launch({
      handleResult(repository.activityNewUserList(cityCode)) { result: BaseResponseBean<ActivityResponseBean> ->
        activityLiveData.postValue(result.body!!)
      }
    }, true)
  }

  /**
   * user info
   */
  fun userInfo() {
    launch({ handleResult(repository.userInfo()) { result: BaseResponseBean<UserResponseBean> -> userResponseBean.postValue(result.body!!) } }, false)
  }

  /**
   * 交易记录
   */
  fun transactionLog(data: String) {
    launch({
      // The data argument is sent as the date filter.
      handleResult(repository.transactionLog(page = pageNum, pageSize = pageSize, date = data))
          { result: BaseResponseBean<PageResponse<PageResponseData<TransactionLogRvItemBean>>> ->
            val data = result.body?.pageResult
            // A missing body or page posts an empty list rather than skipping the update.
            val list = data?.dataList ?: listOf()
            if (pageNum == 1) {
              // The total is taken only from the first page, so later pages leave mTotal as it
              // was.
              mTotal = data?.total ?: 0
            }
            // With pageSize 20, a page of 20 rows gives true and a page of 13 gives false.
            hasMore = list.size == pageSize
            transactionLogRvItemBean.postValue(list)
          }
    }, true)
  }
}
