package core.framework.lib.platform.component.base.lifecycle

import android.app.Application
import android.content.Context

/** A module that the application hands its lifecycle to. */
interface ActionCallback {
    /** Higher runs first. */
    fun getPriority(): Int

    /** True: onCreate runs off the main thread. */
    fun isAsyncInit(): Boolean

    fun onCreate(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun attachBaseContext(application: Application, context: Context)

    fun onLowMemory(application: Application)

    fun onTerminate(application: Application)
}
