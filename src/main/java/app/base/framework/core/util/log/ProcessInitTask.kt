/*
 * Creates filesDir/log/<processName> when run and publishes it in logDir, which stays null before
 * run finishes and when the folder can't be made.
 */
package app.base.framework.core.util.log

import android.content.Context
import java.io.File

/** Sets up logging for one process: makes its log folder. */
class ProcessInitTask(private val context: Context, val processName: String, val debug: Boolean) : Runnable {
    @Volatile
    var logDir: File? = null
        private set

    override fun run() {
        val dir = File(File(context.filesDir, LOG_FOLDER), processName)
        // Checks isDirectory first because mkdirs returns false for a folder that already exists.
        logDir = if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    private companion object {
        const val LOG_FOLDER = "log"
    }
}
