package core.framework.module.base.impl.lifecycle.callback

import android.app.Application
import android.content.Context

/** A module that the application hands its lifecycle to. */
interface ActionCallback {
    fun onInit(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    /** Higher runs first. */
    fun getPriority(): Int

    /** True: onInit runs after the application's onCreate has returned. */
    fun isDelayed(): Boolean

    fun onAttachBaseContext(application: Application, context: Context)

    fun onStop(application: Application)

    fun onRelease(application: Application)
}
