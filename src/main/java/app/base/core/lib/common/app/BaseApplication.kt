package app.base.core.lib.common.app

import android.app.Application

/** Gives the running Application to library code that has no Context at hand. */
object BaseApplication {

    interface AppComponent {
        fun application(): Application
    }

    @JvmStatic
    val baseAppComponent: AppComponent = object : AppComponent {
        override fun application(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
