/*
 * Keeps values in the private prefs_store file, opened lazily on first use; putLong writes
 * asynchronously through apply.
 */
package app.base.core.lib.data.prefs

import android.content.Context
import app.base.core.lib.common.app.BaseApplication

/** The app's key-value preferences. */
object PrefsStore {

    private val prefs by lazy {
        BaseApplication.baseAppComponent.application().getSharedPreferences("prefs_store", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
