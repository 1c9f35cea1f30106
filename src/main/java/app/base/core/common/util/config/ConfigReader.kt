package app.base.core.common.util.config

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's settings from the meta-data of its manifest. */
object ConfigReader {
    /** The meta-data value under [key] as text, or [defaultValue] when the manifest has none. */
    @JvmStatic
    fun readString(context: Context, key: String, defaultValue: String): String {
        val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return metaData?.get(key)?.toString() ?: defaultValue
    }
}
