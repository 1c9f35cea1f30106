package core.framework.common.base.module.app.lifecycle

import android.app.Application
import android.content.Context

/** An application module: the host calls it at each stage of the application's life, unless it is disabled. */
interface ApplicationLifecycle {
    /** Higher runs first. */
    fun getPriority(): Int

    /** False: the host leaves this module out. */
    fun isEnabled(): Boolean

    fun init(application: Application)

    fun attach(application: Application, context: Context)

    fun onAppStart(application: Application)

    fun onTerminate(application: Application)

    fun onTrimMemory(application: Application, level: Int)
}
