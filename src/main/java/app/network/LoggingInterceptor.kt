/*
 * An OkHttp interceptor that logs around chain.proceed, timing everything downstream of it.
 */
package app.network

import log.LogUtil
import okhttp3.Interceptor
import okhttp3.Response
import tie.battery.library_common.constant.GlobalConstant

/**
 * Logs each request, the time its response took and the response body through LogUtil.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Headers are logged as this interceptor receives them, so headers added by later
        // interceptors do not appear.
        LogUtil.d("${request.method()} ${request.url()}\n${request.headers()}")
        // The measured time covers every interceptor after this one plus the network, so where it
        // sits in the client's list decides what is timed.
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        LogUtil.d(GlobalConstant.RESPONSE_INTERCEPTOR_TAG + (System.currentTimeMillis() - start) + GlobalConstant.MILLISECOND)
        // peekBody copies at most 1 MB, so the body stays readable for the converter.
        LogUtil.json("${response.code()} ${request.url()}\n${response.peekBody(1024L * 1024L).string()}")
        return response
    }
}
