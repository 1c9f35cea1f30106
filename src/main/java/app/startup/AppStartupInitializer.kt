package app.startup

import android.app.Application
import android.content.Context
import common.framework.android.base.core.component.init.ActionCallback
import app.autosize.ActivityTracker

/**
 * Startup callback that only registers ActivityTracker's lifecycle listener when the application
 * is created. The other hooks do nothing, and it runs synchronously with priority Int.MAX_VALUE -
 * 1.
 */
class AppStartupInitializer : ActionCallback {
    override fun attachBaseContext(app: Application, context: Context) {

    }

    override fun onCreate(app: Application) {
        // The listener is an inner object of the shared ActivityTracker instance, so events are
        // reported to that instance.
        app.registerActivityLifecycleCallbacks(ActivityTracker.instance.ActivityLifecycleListener())
    }

    override fun onAppStart(app: Application) {
    }

    override fun onAppExit(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun getPriority(): Int {
        // Evaluates to 2147483646.
        return Int.MAX_VALUE - 1
    }

    override fun isAsyncInit(): Boolean {
        return false
    }
}
