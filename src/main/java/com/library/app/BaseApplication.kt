/*
 * Base Application that stores itself in a static accessor during onCreate, then wires up the
 * picture selector, app config, logging adapters, app utilities and the Fragmentation library. The
 * accessor's getters all throw until onCreate has set the instance. It also keeps a set of
 * BaseActivity instances fed by addActivity and removeActivity, and overrides getResources to pin
 * the system font scale to 1.0.
 */
package com.library.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.library.base.BaseActivity
import com.library.engine.ImageSelectorEngine
import com.library.util.AppConfig
import com.library.util.AppUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import me.yokeyword.fragmentation.Fragmentation
import me.yokeyword.fragmentation.helper.ExceptionHandler

/**
 * explain 应用基类
 */
abstract class BaseApplication : Application(), IApp {

    companion object ApplicationAccessor {
        private var instance: BaseApplication? = null

        /**
         * @return 当前应用的 [BaseApplication] 实例，要求子类必须继承自 [BaseApplication]
         */
        @Synchronized
        fun requireApplication(): BaseApplication {
            // The !! throws NullPointerException if called before onCreate assigned the instance;
            // @Synchronized serialises only this read.
            return getApplicationOrNull()!!
        }

        fun get(): BaseApplication = requireApplication()

        fun getInstance(): BaseApplication = requireApplication()

        /**
         * @return 当前应用的 [BaseApplication] 实例，要求子类必须继承自 [BaseApplication]
         */
        protected fun getApplicationOrNull(): BaseApplication? {
            return instance
        }
    }

    /**
     * explain set of activities
     */
    private val activities: MutableSet<BaseActivity<*>> = HashSet()

    fun addActivity(act: BaseActivity<*>) {
        activities.add(act)
    }

    /**
     * Takes a plain Activity so callers need no cast; removing one that was never added leaves the
     * set unchanged.
     */
    fun removeActivity(activity: Activity?) {
        activities.remove(activity)
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine? {
        // A new engine object is created on every call.
        return ImageSelectorEngine()
    }

    /**
     * explain 返回应用的Context
     */
    override fun getAppContext(): Context? {
        return this
    }

    /**
     * 监听系统字体放大
     *
     * @return res
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res != null) {
            // Any non-default scale, for example 1.3 from accessibility settings, is overwritten
            // so layouts render as if the scale were 1.0.
            if (res.configuration.fontScale != 1.0f) {
                val newConfig = res.configuration
                newConfig.fontScale = 1.0f
                // updateConfiguration applies the change to this Resources object, so later calls
                // find 1.0 and skip this branch.
                res.updateConfiguration(newConfig, res.displayMetrics)
            }
        }
        return res
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the steps below so AppUtils.init and anything reaching
        // requireApplication during startup finds it.
        instance = this
        PictureAppMaster.getInstance().setApp(this)
        AppConfig.init(false)
        //日志配置
        run {
            // Method count 0 and hidden thread info print just the message without stack frames.
            val strategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("")
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .build()
            Logger.addLogAdapter(AndroidLogAdapter(strategy))
            // SilentLogAdapter reports nothing as loggable, so Logger never prints through it.
            Logger.addLogAdapter(SilentLogAdapter())
            // DiskLogAdapter writes log output to files alongside the Logcat adapter.
            Logger.addLogAdapter(DiskLogAdapter())
        }
        AppUtils.init(instance)
        initFragmentation()
    }


    private fun initFragmentation() {
        // Stack view disabled, debug off, and Fragmentation exceptions go to the no-op handler, so
        // they are dropped rather than thrown.
        Fragmentation.builder().stackViewMode(Fragmentation.NONE).debug(false).handleException(NoOpErrorHandler).install()
    }

    private object NoOpErrorHandler : ExceptionHandler {
        override fun onException(exception: Exception) {
            // exceptions are ignored
        }
    }

    private class SilentLogAdapter : AndroidLogAdapter() {
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return false
        }
    }

}
