package core.framework.app.kit.lifecycle.callback.api

import android.app.Application
import android.content.Context

/** A module that the application hands its lifecycle to. */
interface ActionCallback {
    fun onCreate(application: Application)

    fun onAttach(application: Application, context: Context)

    fun onStart(application: Application)

    fun onDestroy(application: Application)

    fun onTrimLevel(application: Application, level: Int)

    /** True: onCreate runs off the main thread. */
    fun isAsync(): Boolean

    /** Higher runs first. */
    fun getPriority(): Int
}
