/*
 * Hooks app startup into the framework's application lifecycle. attach installs the app-info
 * component and attaches the global configs. init starts the bootstrap and sends logging to an
 * XlogLogger. The start, terminate and trim-memory callbacks do nothing.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import core.app.bootstrap.AppBootstrap
import app.log.impl.XlogLogger
import app.info.impl.AppInfoImpl as SdkConfigImpl
import app.log2.LogDispatcher
import app.info.AppInfoModule
import core.config.common.base.global.AppConfigs
import core.framework.common.base.module.app.lifecycle.ApplicationLifecycle

class AppLifecycleDelegate : ApplicationLifecycle {

    companion object {
        /**
         * Runs once, when the class is initialized, before any instance callback.
         */
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 5)
        }
    }

    override fun getPriority(): Int {
        // Int.MAX_VALUE is the highest priority this method can report.
        return Int.MAX_VALUE
    }

    override fun isEnabled(): Boolean {
        // Always reports the delegate as disabled, whatever the other callbacks do.
        return false
    }

    override fun init(application: Application) {
        AppBootstrap.instance.init(application)
        LogDispatcher.getInstance().instance = XlogLogger()
    }


    override fun attach(application: Application, context: Context) {
        // The app component is set before the configs are attached, so it is already present when
        // AppConfigs.attach runs.
        AppInfoModule.moduleProvider.value.appComponent = SdkConfigImpl()
        // The bootstrap singleton is accessed before the configs are attached.
        AppBootstrap.instance
        AppConfigs.attach(application, context)
    }

    override fun onAppStart(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
