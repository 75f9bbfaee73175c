/*
 * Gives each repository one helper that runs the supplied suspend call on Dispatchers.IO and
 * resumes on the caller's dispatcher with a non-null result.
 */
package base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tie.battery.library_common.bean.BaseResponseBean

/**
 * Base of the repositories: runs a service call off the main thread and hands back its
 * BaseResponseBean. Failures are not caught here; they reach the ViewModel's launch, which maps
 * them to a message.
 */
open class BaseRepository {

    /**
     * A call that answers no body (null) throws a NullPointerException, which launch reports as an
     * unknown error.
     */
    suspend fun <T> request(call: suspend () -> BaseResponseBean<T>?): BaseResponseBean<T> =
        withContext(Dispatchers.IO) { call()!! }

    // Other names the repositories use for request.
    suspend fun <T> apiCall(call: suspend () -> BaseResponseBean<T>?) = request(call)
    /**
     * Every alias forwards straight to request. None of them adds catching, retry or mapping.
     */
    suspend fun <T> execute(call: suspend () -> BaseResponseBean<T>?) = request(call)
    suspend fun <T> executeRequest(call: suspend () -> BaseResponseBean<T>?) = request(call)
    /**
     * Despite its name, safeCall catches nothing: an exception or a null body propagates exactly
     * as it does from request.
     */
    suspend fun <T> safeCall(call: suspend () -> BaseResponseBean<T>?) = request(call)
    suspend fun <T> safeCallBackResult(call: suspend () -> BaseResponseBean<T>?) = request(call)
}
