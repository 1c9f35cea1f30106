/*
 * Returns a directory for app files: a folder named after the app_name string inside the first
 * external media dir, created when missing, otherwise the internal filesDir.
 */
package app.lottie.animation

import android.content.Context
import cn.ancandroidwak.hxbctsclean.R
import java.io.File

object MediaDirs {

    fun getAppStorageDir(context: Context): File {
        val appContext = context.applicationContext

        val mediaDirectory = context.externalMediaDirs
            .firstOrNull()
            ?.let { File(it, appContext.resources.getString(R.string.app_name)) }
            ?.apply { mkdirs() }

        // Falls back to filesDir when there are no external media dirs or the folder still does
        // not exist after mkdirs.
        val storageDir = if (mediaDirectory == null || !mediaDirectory.exists()) appContext.filesDir else mediaDirectory
        return storageDir
    }
}
