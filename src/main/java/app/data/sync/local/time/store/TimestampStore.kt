/*
 * Keeps one Long per tag in the "timestamps" preferences file, reached through the app component
 * on each access. A tag that was never saved reads as 0.
 */
package app.data.sync.local.time.store

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder

/** Last refresh time per tag, kept in the app's preferences. */
object TimestampStore {
    private val prefs
        get() = AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences("timestamps", Context.MODE_PRIVATE)

    @JvmStatic
    fun save(tag: String, time: Long) {
        // apply writes to disk in the background, but a get made right after already sees the new
        // value.
        prefs.edit().putLong(tag, time).apply()
    }

    @JvmStatic
    fun get(tag: String): Long = prefs.getLong(tag, 0L)
}
