package app.common.core.ui.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

/** Keeps the main screen that is attached (weakly) and the application context for helpers without one. */
object ActivityHelper {
    private var main: WeakReference<Activity>? = null
    private var app: Context? = null

    @JvmStatic
    fun attach(activity: Activity) {
        main = WeakReference(activity)
        app = activity.applicationContext
    }

    /** The attached main screen while it lives and is not finishing. */
    @JvmStatic
    fun current(): Activity? = main?.get()?.takeUnless { it.isFinishing }

    @JvmStatic
    fun context(): Context = app ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application).also { app = it }
}
