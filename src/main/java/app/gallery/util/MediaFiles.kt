package app.gallery.util

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the magnifier keeps the photos it takes. */
object MediaFiles {
    /** The folder that captured photos are written into (made if missing); the app's files folder when no external one is mounted. */
    @JvmStatic
    fun createPhotoFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return context.filesDir
        dir.mkdirs()
        return dir
    }
}
