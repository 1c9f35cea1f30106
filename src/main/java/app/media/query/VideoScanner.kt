/*
 * Copies a video into a folder under dcimPath, records it in the MediaStore video table and
 * requests a media scan. It also turns the current row of a MediaStore cursor into a PageInfo.
 * registerVideo calls getVideoContentUri to choose the collection it inserts into. The companion's
 * initializer runs once when the class loads, before any method runs.
 */
package app.media.query

import android.content.Context
import android.content.ContentValues
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.model2.PageInfo
import app.storage5.copyFile
import app.storage5.dcimPath
import app.storage5.getFileName
import java.io.File

open class VideoScanner {
    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 25)
        }
    }

    /**
     * Copies the file first, because the row's path and size describe the copy, not the source.
     * The target is dcimPath plus a fixed segment plus the source file's name. The method returns
     * true whenever it finishes without throwing, whatever the insert or the scan did.
     */
    open fun registerVideo(context: Context, filePath: String) : Boolean {
        val contentResolver = context.contentResolver

        val file = File(dcimPath + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 137)
                + getFileName(filePath))
        val destination = file.absolutePath
        copyFile(filePath, destination)
        // One timestamp, in milliseconds, fills three fields, so they always hold the same value.
        val now = System.currentTimeMillis()

        val values = ContentValues()
        values.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 59), file.name)
        values.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 32), file.name)
        values.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 227),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 56))
        values.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 90), now)
        values.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 198), now)
        values.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 208), now)
        values.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 125), file.absolutePath)
        // Reads the copy's length after copyFile has returned, so a copy that did not finish gives
        // a smaller size.
        values.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 144), file.length())

        // insert may return null; the result is only logged, and a null shows up as the text
        // "null".
        val contentUri = contentResolver.insert(getVideoContentUri(), values)
        Log.d(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 113),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 7) + contentUri)

        // The scan starts asynchronously, with an empty MIME type array and a callback that does
        // nothing, so this method does not wait for it.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf()) { _, _ -> }
        return true
    }

    /**
     * The caller must already have moved the cursor onto a row, because this method reads that row
     * and never moves the cursor itself.
     */
    open fun cursorToVideo(context: Context, cursor: Cursor) : PageInfo {
        val id = cursor.getLong(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 31)))
        val url = cursor.getString(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 27)))
        val uri = cursor.getString(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 27)))
        val title = cursor.getString(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 228)))
        val filePath = cursor.getString(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 186)))
        val displayName = cursor.getString(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 111)))
        val length = cursor.getLong(cursor.getColumnIndex(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 55)))
        val dateModified = cursor.getLong(cursor.getColumnIndex(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 172)))
        return PageInfo(id = id, url = url, name = displayName, size = length, lastModified = dateModified, path = filePath)
    }

    /**
     * From Android Q onward the Uri is built for a volume name passed to getContentUri. On earlier
     * releases it uses the fixed external collection.
     */
    fun getVideoContentUri() : Uri {
        val imageContentUri : Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageContentUri = MediaStore.Video.Media.getContentUri(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 147))
        } else {
            imageContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return imageContentUri
    }
}
