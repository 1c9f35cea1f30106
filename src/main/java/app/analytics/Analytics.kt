package app.analytics

import android.content.Context
import app.storage5.AppHolder

/** Analytics switches by key, kept in SharedPreferences. */
object Analytics {
    @JvmStatic
    fun setEnabled(key: String, enabled: Boolean) {
        AppHolder.context.getSharedPreferences("analytics", Context.MODE_PRIVATE).edit().putBoolean(key, enabled).apply()
    }
}
