package app.base.framework.core.util.log

import android.content.Context
import android.util.Log
import java.io.File

/** Sets up logging for one process: its log folder and the lowest level it logs. */
class ProcessInitTask(private val context: Context, val processName: String, val debug: Boolean) : Runnable {
    /** Lowest priority logged: everything in a debug run, INFO and up otherwise. */
    val level: Int = if (debug) Log.VERBOSE else Log.INFO

    @Volatile
    var logDir: File? = null
        private set

    override fun run() {
        val dir = File(File(context.filesDir, LOG_FOLDER), processName)
        logDir = if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    private companion object {
        const val LOG_FOLDER = "log"
    }
}
