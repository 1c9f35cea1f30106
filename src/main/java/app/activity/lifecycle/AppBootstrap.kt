/*
 * Runs the app's startup: onCreate reads the subclass's config, gives the cache cleaner the
 * application context and debug flag, builds a task name for the current process, runs the init
 * task synchronously, and then hands logging and crash reporting their settings. loadConfig pushes
 * the same kind of config into ConfigProvider2. Each of these calls invokes createConfig again.
 */
package app.activity.lifecycle

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import guard.strings.runtime.codec.StringDecoder
import lib.crash.report.BannerPresenter
import lib.crash.report.CrashHandlerRegistry
import app.base.framework.core.util.process.BaseFragment
import app.base.framework.core.util.log.LogHelper
import app.base.framework.core.util.log.ProcessInitTask
import app.base.framework.core.application.delegate.ApplicationDelegate
import app.strings.builder.table.StringTableDecoder
import app.strings.cipher.codec.impl.StringCipher
import app.sdk.ConfigProvider2
import app.sdk.SdkOptions
import app.callbacks.ReceiverProvider
import app.cache.storage.CacheCleaner

/**
 * 应用壳基类，负责启动、进程初始化和生命周期骨架。
 */
abstract class AppBootstrap(application: Application) : ApplicationDelegate(application), ReceiverProvider {
    @JvmField
    var processName = ""
    @JvmField
    var debugEnabled = false

    override fun onTerminate() {
        super.onTerminate()
    }

    fun setProcessName(value: String) {
        processName = value
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        val config = createConfig()
        debugEnabled = config.enabled
        // The provider returns the application on each call, so the cleaner gets the context only
        // when it asks for it.
        CacheCleaner.contextProvider = object : Callable<Context> {
            override fun call(): Context = application
        }
        CacheCleaner.debug = debugEnabled
        val currentProcessName = BaseFragment.getProcessName()
        // 取 ':' 之后的子进程后缀，主进程为空
        val subProcessName = if (currentProcessName.isEmpty()) {
            ""
        } else {
            val separator = currentProcessName.indexOf(':')
            // For example, "app:push" has its separator at index 3 and yields "push". "app" gives
            // -1 and yields an empty suffix. A colon at index 0 also yields an empty suffix.
            if (separator > 0) currentProcessName.substring(separator + 1) else ""
        }
        val mainProcessName = StringCipher.decode(byteArrayOf(), 81)
        // The main process uses the decoded main name alone. A subprocess appends its suffix
        // through the table decoder.
        val processTaskName = if (subProcessName.isEmpty()) {
            mainProcessName
        } else {
            StringTableDecoder.appendDecoded(
                byteArrayOf(),
                181,
                StringTableDecoder.newBuilder(mainProcessName),
                subProcessName
            )
        }
        val task = ProcessInitTask(application, processTaskName, CacheCleaner.isDebugMode())
        // The task runs before it is stored in LogHelper, so LogHelper only ever receives a task
        // that has already run.
        task.run()
        LogHelper.initTask = task
        LogHelper.processPrefix = mainProcessName
        LogHelper.setTag(StringDecoder.decode(byteArrayOf(), 172))
        CrashHandlerRegistry.errorHandler = ExceptionLogger()
    }

    override fun loadConfig() {
        val config = createConfig()
        ConfigProvider2.provide().let {
            it.sdkOptions = config
            it.kind = config.nameProvider.call()
        }
    }

    protected abstract fun createConfig(): SdkOptions

    class ExceptionLogger : BannerPresenter {
        override fun onError(id: String?, ex: Exception?) {
            // A null id falls back to a decoded default label, then the exception is logged.
            LogHelper.logMessage(id ?: StringDecoder.decode(byteArrayOf(), 204))
            LogHelper.logException(ex, StringCipher.decode(byteArrayOf(), 166))
        }
    }
}
