package app.common.files.util

import java.io.File

object PathUtils {

    /** A media row's path is usable when the file it names is there. */
    @JvmStatic
    fun checkPath(path: String): Boolean = File(path).isFile
}
