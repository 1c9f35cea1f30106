package app.base.framework.core.application.delegate

import android.app.Application
import android.content.Context

/** Base of an application delegate: the Application hands each of its lifecycle calls to it. */
abstract class ApplicationDelegate(val application: Application) {
    /** The Application's attachBaseContext: the delegate loads its configuration first. */
    open fun attachBaseContext(base: Context) {
        loadConfig()
    }

    open fun onCreate() {}

    open fun onTerminate() {}

    protected abstract fun loadConfig()
}
