package common.framework.android.base.core.component.init

import android.app.Application
import android.content.Context

/** A module that the application hands its lifecycle to. */
interface ActionCallback {
    fun attachBaseContext(app: Application, context: Context)

    fun onCreate(app: Application)

    fun onAppStart(app: Application)

    fun onAppExit(app: Application)

    fun onTrimMemory(app: Application, level: Int)

    /** Higher runs first. */
    fun getPriority(): Int

    /** True: onCreate runs off the main thread. */
    fun isAsyncInit(): Boolean
}
