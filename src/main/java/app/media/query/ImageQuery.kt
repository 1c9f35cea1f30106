package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model2.FileEntry

/** Reads image albums from MediaStore: each row gives its bucket (album) id and name and the image's path. */
class ImageQuery {

    fun buildProjection(): Array<String> = arrayOf(
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA
    )

    /** The album of the cursor's row, with the row's image as its cover ([FileEntry.extra]). */
    fun loadImage(context: Context, cursor: Cursor): FileEntry = FileEntry(
        key = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)) ?: "",
        label = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: "",
        extra = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: ""
    )
}
