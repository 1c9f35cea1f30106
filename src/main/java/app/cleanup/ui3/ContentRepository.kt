/*
 * Reads media rows through the platform content resolver and turns each row into a PageInfo with
 * helper objects. loadItems queries the URI and projection that a GalleryStore supplies, while
 * queryItems queries a VideoScanner URI with its own nine-column list. Both use the same album
 * rule, where the text of Int.MIN_VALUE means no selection. Rows that fail the filters are
 * dropped. An exception during a query is logged, and the caller gets whatever was collected
 * before it.
 */
package app.cleanup.ui3

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.Context
import android.util.Log
import app.model2.PageInfo
import app.media.query.GalleryStore
import app.media.query.ImageQuery
import app.media.query.VideoQuery
import app.media.query.VideoScanner
import app.util.text.codec.strings.TextDecoder

class ContentRepository {
    companion object {
        /**
         * LazyThreadSafetyMode.NONE takes no lock, so the first access should come from a single
         * thread; concurrent first calls may build more than one instance.
         */
        val instance: ContentRepository by lazy(LazyThreadSafetyMode.NONE) {
            ContentRepository()
        }

        init {
            // Decoded when the class is loaded; the value is not kept.
            TextDecoder.decode(byteArrayOf(), 116)
        }
    }

    /**
     * Supplies the URI, the projection and the per-row mapping that loadItems uses.
     */
    private val columnBuilder = GalleryStore()

    fun loadItems(context: Context, albumId: String, offset: Int, limit: Int): List<PageInfo> {
        val mediaList = ArrayList<PageInfo>()
        val uri = columnBuilder.getImageUri()
        val projection = columnBuilder.getProjection()
        // When albumId equals Int.MIN_VALUE as text ("-2147483648"), selection and its arguments
        // stay null and the query is unfiltered; any other id becomes the single bound argument.
        val selection: String?
        val selectionArgs: Array<String>?
        if (albumId != Int.MIN_VALUE.toString()) {
            selection = oOOOoOo0.o0OoOOoO(byteArrayOf(), 76)
            selectionArgs = arrayOf(albumId)
        } else {
            selection = null
            selectionArgs = null
        }
        val sortOrder = oOOOoOo0.o0OoOOoO(byteArrayOf(), 169)
        try {
            // The query runs on the application context's resolver, while the row mapper still
            // receives the caller's context.
            val appContext = context.applicationContext
            val cursor = appContext.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            cursor?.let {
                while (it.moveToNext()) {
                    val media = columnBuilder.toMediaItem(context, it)
                    // Rows that toMediaItem maps to null, and items whose lastModified is zero or
                    // negative, are left out.
                    if (media != null && (!media.isVideo || !media.isImage) && media.lastModified > 0) {
                        mediaList.add(media)
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            // Failures are only logged, so callers receive a partial or empty list rather than an
            // exception.
            Log.d(oOOOoOo0.o0OoOOoO(byteArrayOf(), 28), TextDecoder.decode(byteArrayOf(), 210) + e.message)
        }
        return mediaList
    }

    val uriBuilder = ImageQuery()
    val queryBuilder = VideoQuery()
    /**
     * Supplies the content URI and the cursor-to-item mapping that queryItems uses.
     */
    private val sortBuilder = VideoScanner()

    fun queryItems(context: Context, albumId: String, offset: Int, limit: Int): List<PageInfo> {
        val result = ArrayList<PageInfo>()
        val resolver = context.applicationContext.contentResolver
        val selection: String?
        val selectionArgs: Array<String>?
        if (albumId != Int.MIN_VALUE.toString()) {
            selection = oOOOoOo0.o0OoOOoO(byteArrayOf(), 103)
            selectionArgs = arrayOf(albumId)
        } else {
            selection = null
            selectionArgs = null
        }
        val columns = arrayOf(
            TextDecoder.decode(byteArrayOf(), 67),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 1),
            TextDecoder.decode(byteArrayOf(), 181),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 68),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 26),
            TextDecoder.decode(byteArrayOf(), 185),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 229),
            TextDecoder.decode(byteArrayOf(), 173),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 81)
        )
        val order = oOOOoOo0.o0OoOOoO(byteArrayOf(), 200)
        val uri = sortBuilder.getVideoContentUri()
        try {
            val cursor = resolver.query(uri, columns, selection, selectionArgs, order)
            // use closes the cursor when the block ends, including when an exception is thrown
            // inside it.
            cursor?.use {
                it.moveToFirst()
                do {
                    val item = sortBuilder.cursorToVideo(context, it)
                    // Kept only if the item is flagged as video or image and its lastModified is
                    // positive.
                    if ((item.isVideo || item.isImage) && item.lastModified > 0L) {
                        result.add(item)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Log.d(TextDecoder.decode(byteArrayOf(), 86), oOOOoOo0.o0OoOOoO(byteArrayOf(), 169) + e.message)
        }
        return result
    }
}
