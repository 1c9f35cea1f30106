package app.base.core.common.di.holder

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/** Gives the running application's context to code that has none at hand. */
object AppComponentHolder {

    interface BaseAppComponent {
        fun context(): Context

        /** The app's one Gson. */
        fun gson(): Gson
    }

    @JvmStatic
    val baseAppComponent: BaseAppComponent = object : BaseAppComponent {
        override fun context(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

        private val gson by lazy { Gson() }

        override fun gson(): Gson = gson
    }
}
