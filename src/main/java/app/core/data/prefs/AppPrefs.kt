/*
 * Thin wrapper over one private SharedPreferences file, app_prefs, which is looked up through
 * ActivityHelper.context() on every call; the getters return the given default for missing keys.
 */
package app.core.data.prefs

import android.content.Context
import android.content.SharedPreferences
import app.common.core.ui.helper.ActivityHelper

/** The app's own key/value settings, kept in SharedPreferences. */
object AppPrefs {
    private const val FILE = "app_prefs"

    private fun prefs(): SharedPreferences =
        ActivityHelper.context().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = prefs().getLong(key, defValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        // apply writes to disk in the background, yet a following get in the same process already
        // sees the new value.
        prefs().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }
}
