/*
 * Reads image rows from the platform MediaStore into PageInfo objects, and registers copied images
 * with it. queryImages builds its query from getImageUri, getProjection and a decoded selection
 * clause, then passes each cursor row to toMediaItem, which rejects rows by size, path and
 * dimensions before building a PageInfo. saveToGallery copies a file under dcimPath, inserts a
 * matching row into the same collection URI and asks the media scanner to index it. The class
 * keeps no state between calls.
 */
package app.media.query

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.common.files.util.PathUtils
import app.common.text.codec.runtime.StringDecoder
import app.model2.PageInfo
import app.storage5.copyFile
import app.storage5.dcimPath
import app.storage5.getFileName
import guard.strings.runtime.codec.StringCipher
import java.io.File

class GalleryStore {

    /**
     * Returns the accepted PageInfo items in cursor order, or an empty list when the resolver
     * returns no cursor.
     */
    fun queryImages(
        context: Context,
        selection: String,
        selectionPos: Int,
        sortType: Int,
    ): List<PageInfo> {
        val res = mutableListOf<PageInfo>()
        val resolver = context.getContentResolver()
        val selectionClause = StringCipher.decode(byteArrayOf(), 118)
        // The caller's selection string is bound as the only argument of the decoded selection
        // clause, not spliced into the SQL text.
        val selectionArgs = arrayOf(selection)
        val sortOrder = StringDecoder.decode(byteArrayOf(), 21)
        val projection = getProjection()
        val uri = getImageUri()
        // Any exception inside the query or the row loop is only logged, and the items collected
        // before it are still returned, because res lives outside the try.
        try {
            val cursor = resolver.query(
                uri,
                projection,
                selectionClause,
                selectionArgs,
                sortOrder,
            ) ?: return res

            cursor.use {
                // The first row is read before the first moveToNext, so the loop body runs once
                // per row.
                cursor.moveToFirst()
                while (true) {
                    val p = toMediaItem(context, cursor)
                    // A row is dropped when toMediaItem rejects it, when it is flagged as both
                    // video and image, or when its converted date is zero or negative.
                    if ((p == null) || (p.isVideo && p.isImage) || p.lastModified <= 0) {

                    } else {
                        res.add(p)
                    }
                    if (!cursor.moveToNext()) {
                        break
                    }
                }
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (ex: Exception) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 178),
                StringDecoder.decode(byteArrayOf(), 71) + ex.message,
            )
        }
        return res
    }

    /**
     * On Android Q and later, the collection URI comes from a decoded volume name; older versions
     * use the fixed external images URI.
     */
    fun getImageUri(): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(
            StringDecoder.decode(byteArrayOf(), 70),
        )
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Columns are found by name, so each one read here must be present in getProjection; otherwise
     * getColumnIndex gives -1 and the read throws into queryImages' catch.
     */
    fun toMediaItem(context: Context, cursor: Cursor): PageInfo? {
        val sizeIndex = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 193))
        val size = cursor.getLong(sizeIndex)
        if (size < 0) {
            return null
        }
        val imagePathIndex = cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 253))
        val fileName = cursor.getString(imagePathIndex)
        // Rows with an empty path, or a path that PathUtils.checkPath refuses, yield null.
        if (fileName.isNullOrEmpty() || !PathUtils.checkPath(fileName)) {
            return null
        }
        val idIndex = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 60))
        val id = cursor.getLong(idIndex)
        val nameIndex = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 215))
        val name = cursor.getString(nameIndex)
        val groupId = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 101)))
        val groupName = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 110)))
        val typeName = cursor.getString(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 120)))
        val dateSeconds = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 212)))
        val width = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 150)))
        val height = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 70)))
        // Rows with an unknown zero width or height yield null, which skips them.
        if (width == 0L || height == 0L) {
            return null
        }

        return PageInfo(
            id = id,
            name = name,
            path = fileName,
            // seconds to milliseconds
            lastModified = dateSeconds * 1000,
            mimeType = typeName,
            size = size,
            category = groupName,
        )
    }

    /**
     * Builds the twelve column names passed to the query; toMediaItem looks up columns by name, so
     * their order here does not matter to it.
     */
    fun getProjection(): Array<String> {
        val FIELD_LIST: MutableList<String> = ArrayList()
        FIELD_LIST.add(StringDecoder.decode(byteArrayOf(), 68))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 62))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 73))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 248))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 14))
        FIELD_LIST.add(StringDecoder.decode(byteArrayOf(), 128))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 131))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 93))
        FIELD_LIST.add(StringDecoder.decode(byteArrayOf(), 30))
        FIELD_LIST.add(StringDecoder.decode(byteArrayOf(), 105))
        FIELD_LIST.add(StringCipher.decode(byteArrayOf(), 169))
        FIELD_LIST.add(StringDecoder.decode(byteArrayOf(), 28))
        return FIELD_LIST.toTypedArray()
    }

    /**
     * Completion of the scan is ignored; the object only supplies the listener that scanFile
     * takes.
     */
    private object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {

        override fun onScanCompleted(path: String?, uri: Uri?) {
        }
    }

    /**
     * Nothing here catches exceptions, so any thrown by copying, inserting or scanning reach the
     * caller; otherwise it returns true.
     */
    fun saveToGallery(context: Context, path: String): Boolean {
        val resolver = context.getContentResolver()
        val noMediaTag = File(
            dcimPath + StringDecoder.decode(byteArrayOf(), 67) + getFileName(
                path,
            ),
        )
        val newPath = noMediaTag.getAbsolutePath()
        // The copy must finish before the row is built, because length() and the scan below read
        // the new file.
        copyFile(path, newPath)
        val currentTime = System.currentTimeMillis()
        val values = ContentValues()
        values.put(StringCipher.decode(byteArrayOf(), 111), noMediaTag.getName())
        values.put(StringCipher.decode(byteArrayOf(), 26), noMediaTag.getName())
        values.put(StringDecoder.decode(byteArrayOf(), 103), StringCipher.decode(byteArrayOf(), 72))
        // The same millisecond timestamp fills all three time fields, so they match exactly.
        values.put(StringCipher.decode(byteArrayOf(), 215), currentTime)
        values.put(StringCipher.decode(byteArrayOf(), 21), currentTime)
        values.put(StringDecoder.decode(byteArrayOf(), 182), currentTime)
        values.put(StringDecoder.decode(byteArrayOf(), 75), 0)
        values.put(StringDecoder.decode(byteArrayOf(), 69), noMediaTag.getAbsolutePath())
        values.put(StringCipher.decode(byteArrayOf(), 249), noMediaTag.length())
        // The row goes to the same collection URI that queryImages reads.
        resolver.insert(getImageUri(), values)
        val scanFile = arrayOfNulls<String>(1)
        scanFile[0] = noMediaTag.getPath()
        MediaScannerConnection.scanFile(
            context,
            scanFile,
            arrayOfNulls<String>(0),
            MediaScanListener,
        )
        return true
    }

    companion object {
        init {
            // Runs the decoder once when the class is initialised; the result is unused.
            StringDecoder.decode(byteArrayOf(), 140)
        }
    }
}
