package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model2.FileEntry

/** Reads video albums from MediaStore: each row gives its bucket (album) id and name and the video's path. */
class VideoQuery {

    fun buildProjection(): Array<String> = arrayOf(
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATA
    )

    /** The album of the cursor's row, with the row's video as its cover ([FileEntry.extra]). */
    fun loadVideo(context: Context, cursor: Cursor): FileEntry = FileEntry(
        key = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)) ?: "",
        label = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) ?: "",
        extra = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) ?: ""
    )
}
