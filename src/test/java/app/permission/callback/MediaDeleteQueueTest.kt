package app.permission.callback

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.gallery.job.recycled.MediaDeleteActionTest.FakeMedia
import app.media.model.MediaItem
import app.model2.PageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaDeleteQueueTest {

    /**
     * Items without media info are skipped; the first queued video is deleted from MediaStore through the
     * recycle-bin job, the second waits its turn. Storing the back-up row stops at the gallery database's hidden name.
     */
    @Test
    fun queuedVideosAreDeletedOneAtATime() {
        FakeMedia.deleted.clear()
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun video(id: Long) = PageInfo(id = id, name = File(context.filesDir, "v$id.mp4").apply { writeText("f") }.path,
            mimeType = "video/mp4")
        val queue = TaskQueue()
        val items = listOf(MediaItem(id = "none"), MediaItem(info = video(7)), MediaItem(info = video(8)))
        assertThrows(IllegalArgumentException::class.java) { queue.enqueueAll(context, items, { }) }
        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7")), FakeMedia.deleted)
        assertEquals(7L, queue.currentTask?.request?.id)
        assertEquals(listOf(8L), queue.pendingTasks.map { it.request.id })
    }
}
