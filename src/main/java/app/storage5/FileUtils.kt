/*
 * Top-level file helpers: the path of the public DCIM directory, the last segment of a path, and a
 * chunked file copy that reports success as a Boolean.
 */
package app.storage5

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 获取DCIM目录路径。
 */
val dcimPath: String
    get() {
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return file.absolutePath
    }

fun getFileName(path: String): String {
    // Either separator counts. With none, lastIndexOf gives -1 and the whole path is returned;
    // "a/b\c.jpg" gives "c.jpg".
    val lastPosition = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))
    return path.substring(lastPosition + 1)
}

/**
 * 文件复制。
 */
fun copyFile(fileFrom: String, fileTo: String): Boolean {
    try {

        // Returns false early when the source is missing, is not a regular file or cannot be read.
        File(fileFrom).takeIf { it.exists() && it.isFile && it.canRead() }
            ?: return false

        val inStream = FileInputStream(fileFrom)
        val outStream = FileOutputStream(fileTo)

        val buffer: ByteArray = ByteArray(1024)
        var byteRead: Int

        // Copies in 1024-byte chunks until read returns -1; FileOutputStream creates fileTo or
        // overwrites it.
        while (-1 != inStream.read(buffer).also { byteRead = it }) {
            outStream.write(buffer, 0, byteRead)
        }

        inStream.close()
        outStream.flush()
        outStream.close()

        return true
    } catch (e: Exception) {
        // Any exception, including failure to open fileTo, is logged and reported as false.
        Log.d(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 232),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 26) + e.message
        )
        return false
    }
}
