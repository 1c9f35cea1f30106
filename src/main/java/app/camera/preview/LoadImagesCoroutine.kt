/*
 * Runs as a suspend function value. The media store query and the cursor walk run on the IO
 * dispatcher, then the collected list is assigned to viewModel.images back on the caller's
 * context; the scope argument is not read.
 */
package app.camera.preview

import android.provider.MediaStore
import app.download.progress.ui.TextKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the device's photos (their file paths, newest first) from the media store into the photo list page's state. */
class LoadImagesCoroutine(private val viewModel: PhotoViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val paths = withContext(Dispatchers.IO) {
            val found = ArrayList<TextKey>()
            // A null cursor is skipped by ?.use, so the page gets an empty list instead of
            // failing; use closes the cursor even when reading a row throws.
            viewModel.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    found.add(TextKey(cursor.getString(column)))
                }
            }
            found
        }
        // The value is set directly, not posted, so invoke must be called from the main thread.
        viewModel.images.value = paths
    }
}
