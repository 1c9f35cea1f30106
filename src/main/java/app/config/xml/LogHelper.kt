package app.config.xml

import android.content.Context

/** The app's own names as the device reports them. */
object LogHelper {
    fun getPackageName(context: Context): String = context.packageName
}
