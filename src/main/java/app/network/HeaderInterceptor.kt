/*
 * An OkHttp interceptor that copies each outgoing request, sets fixed headers on the copy and
 * passes the copy down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil

/**
 * Adds the headers that every request to the back end carries: the app version, the platform and,
 * once a token is stored, the bearer token.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value of the same name instead of adding a second header.
        val builder = chain.request().newBuilder()
            .header("appVersionNumber", BaseApplication.versionName)
            .header("platform", "android")
        // The token is read on every request, so a login or logout takes effect at once.
        val token = MMkvUtil.decodeString(GlobalConstant.TOKEN_INFO)
        // An empty stored token counts as absent, so a bare prefix is never sent.
        if (!token.isNullOrEmpty()) {
            // The value is BEARER joined directly to the token, so any separator must be part of
            // that constant.
            builder.header(GlobalConstant.AUTHORIZATION, GlobalConstant.BEARER + token)
        }
        return chain.proceed(builder.build())
    }
}
