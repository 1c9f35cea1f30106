package app.cleanup.core.task.filter.cache

import android.content.Context
import java.io.File

/** Finds cache junk: the files under the app's cache folders, sorted into log, temporary and other cache files. */
class CacheJunkFilter {

    /** The folders this filter walks. */
    fun roots(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.codeCacheDir, context.externalCacheDir)

    /** The category of a file found under the roots. */
    fun categoryOf(file: File): Int = when (file.extension.lowercase()) {
        "log" -> CATEGORY_LOG
        "tmp", "temp" -> CATEGORY_TEMP
        else -> CATEGORY_CACHE
    }

    companion object {
        const val CATEGORY_CACHE = 0
        const val CATEGORY_LOG = 1
        const val CATEGORY_TEMP = 2
    }
}
