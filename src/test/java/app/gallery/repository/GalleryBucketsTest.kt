/*
 * Runs GalleryRepository.getBuckets against a fake media provider and checks the album list it
 * publishes through bucketList. FakeMedia answers every query with fixed rows, choosing video or
 * image rows by whether the URI path contains "video". Its cursor takes the caller's projection,
 * so the three values of each row fill whichever three columns the repository asks for. FakeMedia
 * is open, and other tests subclass it to answer with their own rows.
 */
package app.gallery.repository

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryBucketsTest {

    /** MediaStore as the device holds it: three images in two albums, two videos. */
    open class FakeMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Each row has exactly three values, and MatrixCursor.addRow needs one value per
            // projected column. The expectations below only hold if the repository projects id,
            // name and path in that order.
            val rows = if (uri.path!!.contains("video")) listOf(arrayOf("v1", "Movies", "/v.mp4"), arrayOf("v2", "Clips", "/w.mp4"))
            else listOf(arrayOf("b1", "Camera", "/a.jpg"), arrayOf("b1", "Camera", "/b.jpg"), arrayOf("b2", "Shots", "/c.jpg"))
            return MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The album list: an "all images" entry with the first cover, each image album once, then one "all videos" entry. */
    @Test
    fun getBucketsListsAlbumsOnceWithTheAllEntries() {
        // Registers FakeMedia under the "media" authority, the one MediaStore content URIs use, so
        // the repository's resolver queries reach it.
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val repository = GalleryRepository()
        runBlocking { repository.getBuckets(ApplicationProvider.getApplicationContext<Context>()) }
        val buckets = repository.bucketList.value!!
        // Trace of the rows: the all-images entry keyed Int.MIN_VALUE comes first. b1 follows
        // once, although two images share it, then b2. Last comes one all-videos entry with the
        // same Int.MIN_VALUE key, with no separate entries for the video albums.
        assertEquals(listOf(Int.MIN_VALUE.toString(), "b1", "b2", Int.MIN_VALUE.toString()), buckets.map { it.key })
        // Cover paths: the all-images entry takes the first image, b1 takes its first image /a.jpg
        // rather than /b.jpg, and the video entry takes the first video.
        assertEquals(listOf("/a.jpg", "/a.jpg", "/c.jpg", "/v.mp4"), buckets.map { it.extra })
    }
}
