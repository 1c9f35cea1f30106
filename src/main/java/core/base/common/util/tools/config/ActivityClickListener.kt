package core.base.common.util.tools.config

import android.content.Context

/** Reads a saved setting from the app's default preferences. */
object ActivityClickListener {
    @JvmStatic
    fun read(context: Context, key: String, defaultValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
}
