/*
 * Application class that, in the app's main process only, registers component modules, picks the
 * API and web hosts, and starts push, HTTP and X5 web-view setup. The companion initialiser fills
 * the static AppConfig values before any instance method runs. onCreate then calls
 * registerEventSubscribers, configureApiHosts and initSdks in that order. initSdks hands off to
 * initHttpClient, which builds the shared OkGo client with common headers from the stored user and
 * AppConfig, and the running instance is kept in a companion field returned by getApp and
 * getContext.
 */
package com.drarivia.relieved.base

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import cn.ucloud.ufile.UfileClient
import cn.ucloud.ufile.util.JLog
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.data.http.AppInfoHeadersBean
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.ui.user.UserModuleRegistrar
import com.drarivia.relieved.wxapi.ServiceRegistrar
import com.ke.gson.sdk.ReaderTools
import com.library.app.BaseApplication
import com.library.base.http.HttpLoggingInterceptor2
import com.library.component.registry.ComponentRegistry
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.tencent.smtt.sdk.QbSdk
import com.lzy.okgo.OkGo
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient

class App : BaseApplication() {
    /**
     * Scans the running processes for the one with this pid and returns its name; returns null
     * when the system gives no list or no entry matches.
     */
    private fun getProcessName(context: Context, pid: Int): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfoList = am.runningAppProcesses
        if (runningAppProcessInfoList != null) {
            for (info in runningAppProcessInfoList) {
                if (info.pid == pid) {
                    return info.processName
                }
            }
        }
        return null
    }

    private fun registerEventSubscribers() {
        ComponentRegistry.register(UserModuleRegistrar::class.qualifiedName)
        ComponentRegistry.register(ServiceRegistrar::class.qualifiedName)
    }

    private fun configureApiHosts() {
        // Both when blocks have only an else branch, so every apiUrlHostType yields the same hosts
        // as a release build; only the debug path reads the stored app model.
        if (AppConfig.debug) {
            val appModel = DataManager.instance.appModel
            // 各环境暂用同一地址
            when (appModel.apiUrlHostType) {
                else -> AppConfig.apiHost = "https://api.example/"
            }
            when (appModel.apiUrlHostType) {
                else -> AppConfig.songshuHost = "https://web.example"
            }
        } else {
            AppConfig.apiHost = "https://api.example/"
            AppConfig.songshuHost = "https://web.example"
        }
        // A setting can point the hosts at another server, such as the replacement server on this
        // machine: system properties relieved.apiHost, relieved.webHost and relieved.uploadHost.
        System.getProperty("relieved.apiHost")?.let { AppConfig.apiHost = it }
        System.getProperty("relieved.webHost")?.let { AppConfig.songshuHost = it }
        System.getProperty("relieved.uploadHost")?.let { AppConfig.uploadHost = it }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        val currentProcessName = getProcessName(this, Process.myPid())
        // Any process whose name is not the package name returns before super.onCreate, so none of
        // the setup below runs there and instance2 stays null; a process whose name cannot be
        // found (null) is treated as the main one.
        if (currentProcessName != null && currentProcessName != packageName) {
            return
        }
        super.onCreate()
        instance2 = this
        // Turns off the UFile SDK's debug and test log output.
        JLog.SHOW_DEBUG = false
        JLog.SHOW_TEST = false
        registerEventSubscribers()
        configureApiHosts()
        initSdks()
    }

    fun initSdks() {
        // When isShowInform is false, push, HTTP and X5 setup are all skipped, and this method
        // leaves OkGo uninitialised.
        if (DataManager.instance.appModel.isShowInform) {
            JPushInterface.setDebugMode(AppConfig.debug)
            JPushInterface.init(this)
            initHttpClient()
            try {
                val map = HashMap<String, Any>(2)
                map["use_speedy_classloader"] = true
                map["use_dexloader_service"] = true
                QbSdk.initTbsSettings(map)
                val b = X5InitCallback()
                QbSdk.initX5Environment(applicationContext, b)
            } catch (e: Exception) {
                Log.d("X5  app", " 异常")
            }
        }
    }

    protected fun initHttpClient() {
        val builder = OkHttpClient.Builder()
        // One logging interceptor is shared by the OkHttp client and the UFile client; it prints
        // full bodies only when AppConfig.debug is true and nothing otherwise.
        val httpLogInterceptor = HttpLoggingInterceptor2("OkGo")
        httpLogInterceptor.setPrintLevel(if (AppConfig.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        httpLogInterceptor.setColorLevel(Level.INFO)
        builder.addInterceptor(httpLogInterceptor)
        val ufileHttpBuilder = cn.ucloud.ufile.http.HttpClient.Config()
        ufileHttpBuilder.addInterceptor(httpLogInterceptor)
        UfileClient.configure(UfileClient.Config(ufileHttpBuilder))
        //checke JSON 数据
        ReaderTools.setListener(JsonErrorLogger)
        // One value in milliseconds, 60000 = 60 s, used alike for the read, write and connect
        // timeouts.
        val timeout: Long = 60000
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS) //全局的读取超时时间
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS) //全局的写入超时时间
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS)
        val allHeaders = HttpHeaders()
        val params = HttpParams()
        val userInformation: UserInfoBean = DataManager.instance.userInformation
        // token and user_id are read once here, so the common headers and params hold whichever
        // user was stored when this ran; with an empty token, neither token nor user_id is sent.
        if (!TextUtils.isEmpty(userInformation.token)) {
            allHeaders.put("token", userInformation.token)
            allHeaders.put("user_id", userInformation.user_id)
            params.put("user_id", userInformation.user_id)
        }
        // The header is the decimal code, e.g. "19".
        allHeaders.put("versionCode", AppConfig.versionCode.toString())
        allHeaders.put("os-type", "android")
        val appInfoHeaderSBean = AppInfoHeadersBean()
        // Manufacturer and DeviceUtils.getModel() joined by a single space.
        appInfoHeaderSBean.setDevice_name(String.format("%1\$s %2\$s", Build.MANUFACTURER, DeviceUtils.getModel()))
        appInfoHeaderSBean.setVersion(AppConfig.versionName)
        allHeaders.put("app-info", GsonUtils.toJson(appInfoHeaderSBean))
        allHeaders.put("channel", AppConfig.channel)
        allHeaders.put("platform", Build.MANUFACTURER)
        val okGo = OkGo.getInstance()
        // Retry count, headers, params and client are all set on the singleton before okGo.init is
        // called.
        okGo.setRetryCount(3)
        okGo.addCommonHeaders(allHeaders)
        okGo.addCommonParams(params)
        okGo.setOkHttpClient(builder.build())
        okGo.init(this)
    }

    /**
     * Receives the X5 initialisation result; only the view-init flag is logged, and the core-init
     * callback does nothing.
     */
    class X5InitCallback : QbSdk.PreInitCallback {
        override fun onViewInitFinished(b: Boolean) {
            //x5內核初始化完成的回调
            Log.d("X5  app", " onViewInitFinished is $b")
        }

        override fun onCoreInitFinished() {
        }
    }

    /**
     * Receives JSON syntax errors reported by ReaderTools and writes the message and call stack to
     * the JsonError java.util.logging logger at SEVERE.
     */
    object JsonErrorLogger : ReaderTools.JsonSyntaxErrorListener {
        override fun onJsonSyntaxError(exception: String?, invokeStack: String?) {
            Logger.getLogger("JsonError")
                .log(Level.SEVERE, "Json Error exception:$exception   invokeStack: $invokeStack")
        }
    }

    companion object {
        private var instance2: App? = null

        /**
         * Runs when the App class is loaded, in every process and before attachBaseContext and
         * onCreate, so AppConfig already holds these build values (version code 19, debug off)
         * when configureApiHosts and initHttpClient read them.
         */
        init {
            //不使用夜间模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppConfig.setAppId("com.drarivia.relieved")
            AppConfig.setBuildType("release")
            AppConfig.channel = "yingyongbao"
            AppConfig.versionCode = 19
            AppConfig.versionName = "1.4.1"
            AppConfig.setPlatformChannel("yingyongbao")
            AppConfig.debug = false
        }

        @Synchronized
        fun getApp(): App {
            return instance2!!
        }

        fun getContext(): Context = getApp()
    }
}
