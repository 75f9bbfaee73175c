/*
 * Builds and caches Retrofit service proxies for three base URLs taken from GlobalConstant. Each
 * create*Service call looks up a Retrofit keyed by base URL plus interface name. On first use it
 * builds one with a fresh OkHttpClient and a Gson converter, then asks it for a proxy of the
 * interface. All clients share one lazily created disk cache under the app cache directory, the
 * same two interceptors, a 10-second connect timeout and a hostname verifier that defers to the
 * platform default.
 */
package unnamed

import app.network.HeaderInterceptor
import app.network.LoggingInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.constant.GlobalConstant
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

object ServiceLocator {
    /**
     * Keyed by the base URL joined with the interface's class name, so the same interface under
     * two base URLs gets two separate Retrofit instances.
     */
    private val retrofitCache = HashMap<String, Retrofit>()

    /**
     * Created when the first client is built, so BaseApplication.sApplication must already be set
     * by then. Every OkHttpClient shares this one directory.
     */
    private val netCache: Cache by lazy {
        Cache(File(BaseApplication.sApplication.cacheDir, "net_cache"), 10485760L)
    }

    /**
     * 创建实例
     */
    private fun createHttpClient(): OkHttpClient {
        // Interceptors run in the order added, so whatever HeaderInterceptor changes in the
        // request is what LoggingInterceptor sees.
        return OkHttpClient.Builder()
            .hostnameVerifier(hostnameVerifier)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LoggingInterceptor())
            .cache(netCache) //10M缓存
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private fun verifyHostname(s: String?, sslSession: SSLSession?): Boolean {
        // Delegates to the platform default, so hosts are checked the same way as with a plain
        // HttpsURLConnection.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
    }

    private val hostnameVerifier =
        HostnameVerifier { s: String?, sslSession: SSLSession? ->
            verifyHostname(s, sslSession)
        }

    private fun createBaseRetrofit(clazz: Class<*>): Retrofit {
        // On a hit, the stored instance is returned. On a miss, a new one is built with its own
        // OkHttpClient and stored, so later calls for this interface reuse it.
        val baseRetrofit = retrofitCache[GlobalConstant.BASE_URL + clazz.name]
        if (baseRetrofit != null) return baseRetrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(GlobalConstant.BASE_URL)
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitCache[GlobalConstant.BASE_URL + clazz.name] = retrofit
        return retrofit
    }

    fun <T> createBaseService(clazz: Class<T>?): T {
        // A null clazz throws NullPointerException. getInstance always yields this object, so this
        // resolves to createBaseRetrofit, and Retrofit.create returns a new proxy each time.
        return getInstance()!!.createBaseRetrofit(clazz!!).create(clazz)
    }

    private fun createActRetrofit(clazz: Class<*>): Retrofit {
        // Same lookup-then-build flow as createBaseRetrofit, against ACT_SERV.
        val baseRetrofit = retrofitCache[GlobalConstant.ACT_SERV + clazz.name]
        if (baseRetrofit != null) return baseRetrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(GlobalConstant.ACT_SERV)
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitCache[GlobalConstant.ACT_SERV + clazz.name] = retrofit
        return retrofit
    }

    fun <T> createActService(clazz: Class<T>?): T {
        return getInstance()!!.createActRetrofit(clazz!!).create(clazz)
    }

    private fun createAppVisionRetrofit(clazz: Class<*>): Retrofit {
        // Same lookup-then-build flow as createBaseRetrofit, against APP_VISION_URL.
        val baseRetrofit = retrofitCache[GlobalConstant.APP_VISION_URL + clazz.name]
        if (baseRetrofit != null) return baseRetrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(GlobalConstant.APP_VISION_URL)
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitCache[GlobalConstant.APP_VISION_URL + clazz.name] = retrofit
        return retrofit
    }

    fun <T> createAppVisionService(clazz: Class<T>?): T {
        return getInstance()!!.createAppVisionRetrofit(clazz!!).create(clazz)
    }

    //单例模式
    @Volatile
    private var instance: ServiceLocator? = null
    /**
     * Double-checked locking that only ever stores this same object. After the first call,
     * instance is non-null and every caller gets the same value.
     */
    private fun getInstance(): ServiceLocator? {
        if (instance == null) {
            synchronized(ServiceLocator::class.java) {
                if (instance == null) {
                    instance = ServiceLocator
                }
            }
        }
        return instance
    }
}
