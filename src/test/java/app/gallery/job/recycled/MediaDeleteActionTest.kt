package app.gallery.job.recycled

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.event.Event
import app.event.EventBus
import app.model2.PageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaDeleteActionTest {

    /** MediaStore, recording what is deleted from it. */
    class FakeMedia : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int { deleted += uri; return 1 }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { val deleted = mutableListOf<Uri>() }
    }

    /**
     * Posted the way the permission task queue posts it: the video is backed up into the cache folder and deleted
     * from MediaStore by its id; storing the back-up row then stops at the gallery database's hidden name.
     */
    @Test
    fun videoIsBackedUpAndDeletedFromMediaStore() {
        FakeMedia.deleted.clear()
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val video = File(context.filesDir, "clip.mp4").apply { writeText("frames") }
        val item = PageInfo(id = 7, name = video.path, mimeType = "video/mp4")
        assertThrows(IllegalArgumentException::class.java) {
            EventBus().post(MediaDeleteAction(Event.Payload(RecycleTask(item, context, null).dao), context, null))
        }
        // The folder separator is a hidden string (""), so the copy lands beside the cache folder's name.
        assertEquals("frames", File(context.cacheDir.path + "clip.mp4").readText())
        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7")), FakeMedia.deleted)
    }

    /** Two videos of one name from two folders keep a back-up each: the second one's name starts with its id. */
    @Test
    fun videosWithOneNameFromTwoFoldersKeepTheirOwnBackUps() {
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        listOf(7L to "camera", 8L to "download").forEach { (id, folder) ->
            val video = File(context.filesDir, "$folder/trip.mp4").apply { parentFile!!.mkdirs(); writeText(folder) }
            val item = PageInfo(id = id, name = video.path, mimeType = "video/mp4")
            assertThrows(IllegalArgumentException::class.java) {
                EventBus().post(MediaDeleteAction(Event.Payload(RecycleTask(item, context, null).dao), context, null))
            }
        }
        assertEquals("camera", File(context.cacheDir.path + "trip.mp4").readText())
        assertEquals("download", File(context.cacheDir.path + "8_trip.mp4").readText())
    }
}
