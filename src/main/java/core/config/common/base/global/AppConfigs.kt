package core.config.common.base.global

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/** App-wide settings taken when the application is attached. */
object AppConfigs {
    @JvmStatic
    var application: Application? = null
        private set

    /** True for a debuggable build. */
    @JvmStatic
    var debug = false
        private set

    @JvmStatic
    fun attach(application: Application, context: Context) {
        this.application = application
        debug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
