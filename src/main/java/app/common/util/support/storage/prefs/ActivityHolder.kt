/*
 * Keeps boolean flags and long values in the private "activity_holder" preferences file, all
 * through one shared instance.
 */
package app.common.util.support.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.storage5.AppHolder

/** Flags and times that the app keeps across starts, in SharedPreferences. */
class ActivityHolder private constructor() {

    /**
     * Because this is lazy, AppHolder.application is first read on the first get or put, not when
     * the instance is made.
     */
    private val prefs: SharedPreferences by lazy {
        AppHolder.application.getSharedPreferences("activity_holder", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        // apply returns at once, and a read made right afterwards already sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    companion object {
        val instance by lazy { ActivityHolder() }
    }
}
