/*
 * Sets up process-wide state and third-party SDKs when the application starts, and exposes shared
 * values through companion fields that other code reads. onCreate first gives each non-main
 * process its own WebView data directory. It then stores itself in sApplication, which getDatabase
 * needs before it can cast and reach the lazily built database. After that it starts location,
 * push, logging, key-value storage, analytics, WeChat, crash reporting and the X5 web engine, and
 * finally reads the version name.
 */
package tie.battery.library_common

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.aliyun.emas.apm.Apm
import com.aliyun.emas.apm.ApmOptions
import com.aliyun.emas.apm.crash.ApmCrashAnalysisComponent
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.umeng.commonsdk.UMConfigure
import com.uyumao.sdk.UYMManager

import log.LogFilter
import log.LogUtil

import java.util.HashMap

import tie.battery.library_common.bean.response.UserResponseBean
import tie.battery.library_common.utils.LocService
import tie.battery.library_common.utils.MMkvUtil

open class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before then throws, and that includes calls to getDatabase.
         */
        lateinit var sApplication: Application

        /**
         *  微信
         */
        var sWechatApi: IWXAPI? = null

        var haveNetWork: Boolean? = true

        var versionName = ""

        fun getDatabase(): AppDatabase {
            // The cast works only when the running Application is this class or a subclass of it.
            return (sApplication as BaseApplication).database
        }

        var USER_INFO_DATA: UserResponseBean? = null

        var ENERGY_DESCRIPTION = ""

        // 全局展示 电芯能量
        var IS_SHOW_ENERGY = false

        var locService: LocService? = null

    }

    /**
     * Built on first access through AppDatabase.getInstance, so no database work happens during
     * onCreate.
     */
    val database by lazy { AppDatabase.getInstance(this) }

    private fun getVersionName(): String {
        val packageManager: PackageManager = packageManager
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 1)
            // The package manager may return a null versionName; an empty string is used then,
            // just as on a failed lookup.
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    private fun initWeChat() {
        sWechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        sWechatApi!!.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun onCreate() {
        super.onCreate()
        // Process names are available from API 28. Every process other than the main one, whose
        // name equals the package name, gets its own WebView data directory suffix, because the
        // platform does not let processes share one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            val packageName = packageName
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
                WebView.setDataDirectorySuffix(processName)
            }
        }

        sApplication = this

        if (isAppDebuggable()) {
            println("BaseApplication debuggable = ${isAppDebuggable()}")
        }


        //初始化定位服务
        locService = LocService(applicationContext)

        //JPush 极光推送
        JPushInterface.init(this)

        JCollectionAuth.setAuth(this, false)

        // LogUtil output is allowed for every level and tag in debuggable builds and suppressed
        // otherwise.
        LogUtil.setLogFilter(object : LogFilter {
            override fun isLoggable(level: Int, tag: String?): Boolean {
                return isAppDebuggable()
            }
        })

        // 初始化mmkv
        MMKV.initialize(this)
        // Called after MMKV.initialize, which must run first for MMKV storage to be usable.
        MMkvUtil.getInstance()

        // 友盟初始化
        UYMManager.enableYm6(this, false)
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", Build.BRAND)

        // 微信登录、分享初始化
        initWeChat()

        // Bugly 崩溃上报
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)

        Apm.preStart(
            ApmOptions.Builder()
                .setApplication(this)
                .setAppKey("YOUR_APM_APP_KEY") // AppKey
                .setAppSecret("YOUR_APM_APP_SECRET") // AppSecret
                .addComponent(ApmCrashAnalysisComponent::class.java) // 崩溃分析
                .openDebug(true)
                .build()
        )

        Apm.start()



        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(p0: Boolean) {
            }

            override fun onCoreInitFinished() {


            }

        })

        QbSdk.setDownloadWithoutWifi(true)

        val map: MutableMap<String, Any?> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)


        // 获取版本名
        versionName = getVersionName()

    }

    /**
     * 判断应用程序是否为调试版本
     *
     * @return 是否为调试版本
     */
    private fun isAppDebuggable(): Boolean {
        // Tests the FLAG_DEBUGGABLE bit of the application flags; a nonzero result means the build
        // is debuggable.
        return 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

}
