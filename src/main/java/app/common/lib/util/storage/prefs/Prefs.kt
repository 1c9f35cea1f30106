/*
 * Reads and writes ints and longs in the private "keep_alive" preferences file. Writes are applied
 * in the background, and saveLong is just another name for putLong.
 */
package app.common.lib.util.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.storage5.AppHolder

/** The keep-alive work's step counter and times, in SharedPreferences. */
object Prefs {
    /**
     * Looked up from AppHolder's application on every access; the platform returns the same
     * instance for the same file name.
     */
    private val prefs: SharedPreferences
        get() = AppHolder.application.getSharedPreferences("keep_alive", Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun saveLong(key: String, value: Long) = putLong(key, value)
}
