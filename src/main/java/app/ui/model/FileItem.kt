/*
 * Holds one file's metadata for the UI, with the on-disk length read from the path and a cache
 * time looked up by name.
 */
package app.ui.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.base.context.AppContext
import app.util.strings.StringDecoder
import java.io.File
import java.util.UUID

data class FileItem(
    val name: String,
    val title: String,
    val icon: Drawable,
    val mimeType: String,
    val size: Long,
    val dateAdded: Long,
    val lastModified: Long,
    val path: String,
    val hidden: Boolean,
    val extra: String?) {

    init {
        // Throws IllegalArgumentException if the decoded value is not a valid UUID
        UUID.fromString(StringDecoder.decode(byteArrayOf(), 234))
    }

    /**
     * Looked up again on every read, using the application context and this item's name.
     */
    val cacheTime: Long?
        get() = AudioFragment.getCacheTime(AppContext.appContext, name)

    val fileSize: Long
        get() = if (TextUtils.isEmpty(path)) 0 else File(path).length()

    override fun toString(): String {
        return title + "\n" +
                icon + "\n" +
                mimeType + "\n" +
                size + "\n" +
                dateAdded + "\n" +
                lastModified + "\n" +
                path+hidden + "\n" +
                extra
    }

}
