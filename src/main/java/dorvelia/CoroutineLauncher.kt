/*
 * Runs ViewModel network requests in viewModelScope and turns their outcome into an error text and
 * a load state. launch executes the request block, and any Exception it throws becomes a message
 * in errorMessage plus, for paged lists, a refresh or load-more failure state chosen by pageNum.
 * Inside that block, handleRequest reads the response head flag, runs the success or error
 * callback, and posts the matching state to viewStatus. The remaining functions and the object
 * forward to these two under other names and argument orders.
 */
package dorvelia

import analytics.EventBus2
import android.net.ParseException
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import errors.ApiException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import state.LoadState
import tie.battery.library_base.viewmodel.BaseViewModel
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.R
import tie.battery.library_common.bean.BaseResponseBean
import tie.battery.library_common.bean.PageResponse
import tie.battery.library_common.bean.PageResponseData
import tie.battery.library_common.utils.LiveDataUtils

/**
 * Every state and message write in this file goes through this helper, so all of them reach the
 * LiveData via LiveDataUtils.postSetValue.
 */
private fun <T> androidx.lifecycle.MutableLiveData<T>.postSetValue(data: T) = LiveDataUtils.postSetValue(this, data)

/**
 * 处理网络请求结果
 * @param successBlock 数据获取成功
 * @param errorBlock 数据获取失败
 */
suspend fun <T : Any> BaseViewModel.handleRequest(
    response: BaseResponseBean<T>,
    successBlock: suspend CoroutineScope.(BaseResponseBean<T>) -> Unit = {},
    errorBlock: suspend CoroutineScope.(BaseResponseBean<T>) -> Unit = {},
) {
    // coroutineScope gives the callbacks a scope that handleRequest waits on, so coroutines they
    // launch finish before it returns, and return@coroutineScope below ends only this block.
    coroutineScope {
        // A null head gives a null flag, which takes the failure branch; the posted message is
        // then the text "null", because toString on a null retMsg yields that string.
        val flag = response.head?.retFlag
        val body = response.body
        // Only the exact string "00000" counts as success; any other value, or null, fails.
        if (flag != "00000") {
            // 错误回调还是要执行的
            if (body is PageResponse<*>) {
                // 页码为 1 表示第一页
                if (pageNum == 1) {
                    // pageNum 1 means a refresh failed, while pageNum 3, for example, posts
                    // LOAD_MORE_FAILED instead; a failed response whose body is not a PageResponse
                    // leaves viewStatus unchanged.
                    viewStatus.postSetValue(LoadState.REFRESH_ERROR)
                } else {
                    viewStatus.postSetValue(LoadState.LOAD_MORE_FAILED)
                }
            }
            //请求失败，执行错误回调
            errorMessage.postSetValue(response.head?.retMsg.toString())
            // The message is already posted when errorBlock runs, and no SHOW_CONTENT follows a
            // failure.
            errorBlock(this, response)
        } else {

            //请求成功，但是数据结果类型判断
            if (body is PageResponse<*>) {
                // The cast is unchecked, and only whether dataList is empty is read; an empty list
                // ends here without calling successBlock or posting SHOW_CONTENT.
                if ((body as PageResponse<PageResponseData<*>>).pageResult.dataList.isEmpty()) {
                    if (pageNum == 1) {
                        // An empty first page means there is no data at all, while an empty later
                        // page, such as pageNum 2, means the list is exhausted and posts
                        // NO_MORE_DATA.
                        viewStatus.postSetValue(LoadState.EMPTY)
                    } else {
                        viewStatus.postSetValue(LoadState.NO_MORE_DATA)
                    }
                    return@coroutineScope
                }
            }
            //请求成功，执行成功回调
            successBlock(this, response)
            // Posted only after successBlock returns; if the callback throws, nothing is posted
            // here and the exception leaves handleRequest, reaching launch's catch when the call
            // runs inside it.
            viewStatus.postSetValue(LoadState.SHOW_CONTENT)
        }
    }
}

/**
 * 扩展函数，请求执行体，处理异常
 * @param isPadding 为 true 时失败后按页码更新加载状态
 */
fun BaseViewModel.launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    isPadding: Boolean
) {
    // The request runs in viewModelScope, so it is cancelled with the ViewModel; the Job is not
    // returned, and failures are handled here rather than by the caller.
    viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: Exception) {
            var error = "连接超时"
            // Branches are tested from top to bottom and each one assigns error, so the message
            // depends only on the exception's type.
            when (e) {
                is HttpException -> {
                    // A 401 shows the login_timed_out resource and posts the "LOGIN_OUT" event
                    // under the key "http_404"; any other status shows the text of the response's
                    // toString.
                    if (e.code() == 401) {
                        error = BaseApplication.sApplication.getString(R.string.login_timed_out)
                        EventBus2.postEvent("http_404", "LOGIN_OUT")
                    } else {
                        error = e.response().toString()
                    }
                }
                // 自定义异常
                is ApiException -> {
                    // A null message becomes the text "null".
                    error = e.message.toString()
                }

                is JsonParseException, is JSONException, is ParseException -> {
                    error = "解析错误"
                }

                is ConnectException -> {
                    // ConnectException and UnknownHostException produce the same text.
                    error = "检测到您已失去网络连接，请检查网络"
                }

                is SSLHandshakeException -> {
                    error = "证书验证失败"
                }

                is InterruptedIOException, is SocketTimeoutException -> error =
                    "连接超时"

                is UnknownHostException -> {
                    error = "检测到您已失去网络连接，请检查网络"
                }

                else -> {
                    error = "未知错误"
                }
            }
            errorMessage.postSetValue(error)
            // Without isPadding, only errorMessage changes; with it, the page state follows the
            // same pageNum rule as handleRequest's failure branch.
            if (isPadding) {
                if (pageNum == 1) {
                    viewStatus.postSetValue(LoadState.REFRESH_ERROR)
                } else {
                    viewStatus.postSetValue(LoadState.LOAD_MORE_FAILED)
                }
            }
        }
    }
}

/*
 * The other names and shapes under which the ViewModels call launch and handleRequest. Each only
 * forwards, so every request runs and reports in the one way written above. A null response (a
 * repository typed as nullable) fails as launch reports an unknown error.
 */
typealias SuccessBlock<T> = suspend CoroutineScope.(BaseResponseBean<T>) -> Unit

fun BaseViewModel.launchRequest(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
fun BaseViewModel.launchIO(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
fun BaseViewModel.launchUI(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
fun BaseViewModel.launchGoExecutor(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
fun BaseViewModel.launchCoroutine(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
fun BaseViewModel.viewModelLaunch(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
fun BaseViewModel.appCoroutineScope(tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = launch(tryBlock, isPadding)
/**
 * The JvmName keeps this from clashing with the extension launch, which compiles to the same
 * static signature of ViewModel, block and boolean.
 */
@JvmName("launchWithViewModel")
fun launch(viewModel: BaseViewModel, tryBlock: suspend CoroutineScope.() -> Unit, isPadding: Boolean) = viewModel.launch(tryBlock, isPadding)
/**
 * The arguments come in the opposite order, and hasLoadingPopup is passed as isPadding, so it only
 * decides whether a failure updates the page state.
 */
fun BaseViewModel.launch(hasLoadingPopup: Boolean, tryBlock: suspend CoroutineScope.() -> Unit) = launch(tryBlock, hasLoadingPopup)

/**
 * Only successBlock is forwarded, so errorBlock keeps its empty default.
 */
suspend fun <T : Any> BaseViewModel.handleResponse(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
/**
 * This overload erases to the same JVM signature as the one above, so it needs its own name; its
 * wrapper lambda passes the ViewModel, not the coroutine scope, as the callback's first argument.
 */
@JvmName("handleResponseWithViewModel")
suspend fun <T : Any> BaseViewModel.handleResponse(response: BaseResponseBean<T>?, successBlock: suspend (BaseViewModel, BaseResponseBean<T>) -> Unit) =
    handleRequest(response!!, { successBlock(this@handleResponse, it) })
suspend fun <T : Any> BaseViewModel.handleResponse(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>, errorBlock: SuccessBlock<T>) =
    handleRequest(response!!, successBlock, errorBlock)
suspend fun <T : Any> BaseViewModel.handleResult(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.handle(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
/**
 * The JvmName avoids a clash with the extension handle, which compiles to the same static
 * signature.
 */
@JvmName("handleWithViewModel")
suspend fun <T : Any> handle(viewModel: BaseViewModel, response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = viewModel.handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.request(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
/**
 * errorBlock defaults to empty, so callers may pass successBlock alone.
 */
suspend fun <T : Any> BaseViewModel.onSuccess(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>, errorBlock: SuccessBlock<T> = {}) =
    handleRequest(response!!, successBlock, errorBlock)
suspend fun <T : Any> BaseViewModel.checkResult(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.checkHandledResult(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.apiResponse(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.launchDataResponse(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.launchResponse(response: BaseResponseBean<T>?, doResponse: SuccessBlock<T>) = handleRequest(response!!, doResponse)
suspend fun <T : Any> BaseViewModel.parseData(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = handleRequest(response!!, successBlock)
suspend fun <T : Any> BaseViewModel.handleWithError(response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>, errorBlock: SuccessBlock<T>) =
    handleRequest(response!!, successBlock, errorBlock)

/**
 * The same helpers for callers that name the ViewModel as an argument.
 */
object CoroutineLauncher {
    // The loading and withFullScreenLoading flags become launch's isPadding, so each only controls
    // the failure page state.
    fun launch(viewModel: BaseViewModel, tryBlock: suspend CoroutineScope.() -> Unit, loading: Boolean) = viewModel.launch(tryBlock, loading)
    fun launch(viewModel: BaseViewModel, withFullScreenLoading: Boolean, tryBlock: suspend CoroutineScope.() -> Unit) =
        viewModel.launch(tryBlock, withFullScreenLoading)
    suspend fun <T : Any> handle(viewModel: BaseViewModel, response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = viewModel.handleRequest(response!!, successBlock)
    suspend fun <T : Any> handleResult(viewModel: BaseViewModel, response: BaseResponseBean<T>?, successBlock: SuccessBlock<T>) = viewModel.handleRequest(response!!, successBlock)
    suspend fun <T : Any> handleResponse(viewModel: BaseViewModel, response: BaseResponseBean<T>?, onSuccess: SuccessBlock<T>) = viewModel.handleRequest(response!!, onSuccess)
    suspend fun <T : Any> handleResponse(viewModel: BaseViewModel, response: BaseResponseBean<T>?, onSuccess: SuccessBlock<T>, onError: SuccessBlock<T>) =
        viewModel.handleRequest(response!!, onSuccess, onError)
}
