package app.cache.storage

import android.content.Context
import java.util.concurrent.Callable

/** The app context and debug switch that the storage helpers work with. */
object CacheCleaner {
    @JvmStatic
    lateinit var contextProvider: Callable<Context>

    @JvmStatic
    @Volatile
    var debug = false

    @JvmStatic
    fun isDebugMode(): Boolean = debug
}
