package app.cleanup.core.util

import android.content.Context
import android.os.Build
import android.os.Environment

/** Storage access: from Android 11 the cleaner needs all-files access rather than the storage permission. */
object StoragePermissions {
    @JvmStatic
    fun useAllFilesAccess(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun hasAllFilesAccess(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
}
