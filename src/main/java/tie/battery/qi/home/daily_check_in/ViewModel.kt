/*
 * Drives the daily check-in and points screen: loadPointsCenter fetches the points center,
 * publishes its body and moves viewStatus through the loading, content, empty or error states. The
 * sign, re-sign, reset and receive actions each call one repository method inside
 * CoroutineLauncher with full-screen loading. Each action reports back through its onDone callback
 * and, on success, posts signDoneLiveData so observers learn that an action completed. Exceptions
 * thrown while loading are turned by handleError into a connection or refresh error plus a
 * message.
 */
package tie.battery.qi.home.daily_check_in

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dorvelia.CoroutineLauncher
import app.points.PointsApiRepository
import app.points.PointsApiRepository as PointsRepository
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.launch
import state.LoadState
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.bean.response.ActivityResponseBean
import tie.battery.library_common.bean.response.PointsCenterResponseBean
import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.constant.PointsGrowthTypeEnum
import tie.battery.library_common.utils.LiveDataUtils

class ViewModel : BaseViewModel() {

    /**
     * Lazily built repository used only by loadPointsCenter; it is a separate instance from
     * signRepo, although both construct the same class.
     */
    private val pointsRepo = lazy { PointsRepository() }

    private val pointsRepository: PointsRepository by pointsRepo

    // 签到/补签/重置/领取等操作用接口实例（延迟初始化）
    private val signRepo = lazy { PointsApiRepository() }

    private val signRepository: PointsApiRepository by signRepo

    /**
     * Holds the last successful points center body; it is posted before the empty-or-content
     * decision, so it updates even when the screen ends in the empty state.
     */
    val pointsCenterLiveData =
        MutableLiveData<PointsCenterResponseBean?>()

    var userResponseBean = MutableLiveData<UserResponseBean?>()

    // 签到/补签/重置/领取操作成功通知
    val signDoneLiveData = MutableLiveData<Unit>()
    val activityResponseBeanLiveData = MutableLiveData<ActivityResponseBean?>()

    /**
     * Sets LOADING before launching so the state is visible while the request runs; any exception
     * from the request is routed to handleError.
     */
    fun loadPointsCenter() {
        LiveDataUtils.postSetValue(viewStatus, LoadState.LOADING)
        viewModelScope.launch {
            try {
                val bean = pointsRepository.pointsCenter()
                // Only a head retFlag equal to "00000" counts as success; any other flag, or a
                // success with no body, ends in REFRESH_ERROR with the server message posted to
                // errorMessage.
                if (bean.head?.retFlag == "00000") {
                    val body = bean.body
                    if (body == null) {
                        LiveDataUtils.postSetValue(viewStatus, LoadState.REFRESH_ERROR)
                        // Falls back to the fixed failure text when the head or its retMsg is
                        // null.
                        val errMsg = bean.head?.retMsg ?: "加载失败"
                        LiveDataUtils.postSetValue(errorMessage, errMsg)
                        return@launch
                    }
                    pointsCenterLiveData.postValue(body)

                    // 如果没有可显示的成长值任务，展示空态
                    val tasks = body.pointCenter?.growthTask ?: emptyList()
                    // A task counts only if its growthType maps to a PointsGrowthTypeEnum entry
                    // and is not 11. For example, a list whose tasks all have growthType 11 yields
                    // EMPTY even though the body was already published.
                    val availableTasks = tasks.filter { PointsGrowthTypeEnum.fromCode(it.growthType) != null && it.growthType != 11 }

                    if (availableTasks.isEmpty()) {
                        LiveDataUtils.postSetValue(viewStatus, LoadState.EMPTY)
                    } else {
                        LiveDataUtils.postSetValue(viewStatus, LoadState.SHOW_CONTENT)
                    }
                } else {
                    LiveDataUtils.postSetValue(viewStatus, LoadState.REFRESH_ERROR)
                    val errMsg = bean.head?.retMsg.toString()
                    LiveDataUtils.postSetValue(errorMessage, errMsg)
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }


    private fun handleError(e: Exception) {
        // Timeouts, interrupted I/O, refused connections, unresolved hosts and TLS handshake
        // failures count as connection problems; any other exception becomes a refresh error.
        val isConnectionError = e is SocketTimeoutException ||
                e is InterruptedIOException ||
                e is ConnectException ||
                e is UnknownHostException ||
                e is SSLHandshakeException
        LiveDataUtils.postSetValue(
            viewStatus,
            if (isConnectionError) LoadState.CONNECTION_FAILED else LoadState.REFRESH_ERROR
        )
        // A null exception message is posted as an empty string.
        LiveDataUtils.postSetValue(errorMessage, e.message ?: "")
    }

    /**
     * Refresh and first load behave the same: isRefresh is ignored and the full points center
     * request runs.
     */
    override fun loadData(isRefresh: Boolean) {
        loadPointsCenter()
    }

    // 签到
    fun doSign(onDone: (success: Boolean, message: String?, retFlag: String?) -> Unit) {
        // Unlike the other actions, the error path here also hands the server retFlag to the
        // caller. The message falls back to fixed text when retMsg is null.
        CoroutineLauncher.launch(this@ViewModel, withFullScreenLoading = true) {
            val bean = signRepository.doSign()
            // onSuccess posts signDoneLiveData before invoking onDone, so observers of that
            // LiveData hear about every successful action.
            CoroutineLauncher.handleResponse(
                this@ViewModel,
                bean,
                onSuccess = {
                    signDoneLiveData.postValue(Unit)
                    onDone(true, null, null)
                },
                onError = {
                    val msg = it.head?.retMsg ?: "操作失败"
                    val retFlag = it.head?.retFlag
                    onDone(false, msg, retFlag)
                }
            )
        }
    }

    // 补签指定的一天
    fun reSign(dayIndex: Int, onDone: (success: Boolean, message: String?) -> Unit) {
        CoroutineLauncher.launch(this@ViewModel, withFullScreenLoading = true) {
            // dayIndex is forwarded unchanged to the repository; no range check happens here.
            val bean = signRepository.reSign(dayIndex)
            CoroutineLauncher.handleResponse(
                this@ViewModel,
                bean,
                onSuccess = {
                    signDoneLiveData.postValue(Unit)
                    onDone(true, null)
                },
                onError = {
                    val msg = it.head?.retMsg ?: "操作失败"
                    onDone(false, msg)
                }
            )
        }
    }

    // 补签全部
    fun reSignAll(onDone: (success: Boolean, message: String?) -> Unit) {
        CoroutineLauncher.launch(this@ViewModel, withFullScreenLoading = true) {
            val bean = signRepository.reSignAll()
            CoroutineLauncher.handleResponse(
                this@ViewModel,
                bean,
                onSuccess = {
                    signDoneLiveData.postValue(Unit)
                    onDone(true, null)
                },
                onError = {
                    val msg = it.head?.retMsg ?: "操作失败"
                    onDone(false, msg)
                }
            )
        }
    }

    // 领取成长任务积分
    fun receivePoints(growthType: Int, onDone: (success: Boolean) -> Unit) {
        // Failures are not described through onDone. The server message, or the fixed fallback
        // text, goes to messageLiveData, and the callback only receives false.
        CoroutineLauncher.launch(this@ViewModel, withFullScreenLoading = true) {
            val bean = signRepository.receivePoints(growthType)
            CoroutineLauncher.handleResponse(
                this@ViewModel,
                bean,
                onSuccess = {
                    signDoneLiveData.postValue(Unit)
                    onDone(true)
                },
                onError = {
                    val msg = it.head?.retMsg ?: "操作失败"
                    messageLiveData.postValue(msg)
                    onDone(false)
                }
            )
        }
    }

    // 重置
    fun resetCycle(onDone: (success: Boolean, message: String?) -> Unit) {
        // Follows the same success and failure flow as reSign, calling resetCycle on the
        // repository instead.
        CoroutineLauncher.launch(this@ViewModel, withFullScreenLoading = true) {
            val bean = signRepository.resetCycle()
            CoroutineLauncher.handleResponse(
                this@ViewModel,
                bean,
                onSuccess = {
                    signDoneLiveData.postValue(Unit)
                    onDone(true, null)
                },
                onError = {
                    val msg = it.head?.retMsg ?: "操作失败"
                    onDone(false, msg)
                }
            )
        }
    }

    // 领取积分失败时的提示消息
    val messageLiveData = MutableLiveData<String?>()


}
