package app.selection.ui

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.cleanup.selection.SelectionManager
import app.gallery.job.recycled.MediaDeleteActionTest.FakeMedia
import app.media.model.MediaItem
import app.model2.PageInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OpenPickerRunnableTest {

    @After
    fun clearSelection() {
        SelectionManager.instance.clearSelection()
    }

    private fun page(): VideoCleanFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = VideoCleanFragment()
        // the page's tab dropdown stops at a hidden density call; the page itself is up
        assertThrows(NoSuchMethodException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        return page
    }

    private fun video(id: Long): PageInfo {
        val context = ApplicationProvider.getApplicationContext<Context>()
        return PageInfo(id = id, name = File(context.filesDir, "v$id.mp4").apply { writeText("f") }.path, mimeType = "video/mp4")
    }

    /** The confirmed clean hands the picked videos to the delete queue: the first is deleted from MediaStore, storing
     *  its back-up row stops at the gallery database's hidden name, the second waits its turn. */
    @Test
    fun pickedVideosGoToTheDeleteQueueWhichStopsAtTheGalleryDatabasesHiddenName() {
        FakeMedia.deleted.clear()
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val page = page()
        SelectionManager.instance.selectItems(listOf(MediaItem(info = video(7)), MediaItem(info = video(8))), true)

        OpenPickerRunnable(page).run()

        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7")), FakeMedia.deleted)
        assertEquals(7L, page.taskQueue?.currentTask?.request?.id)
        assertEquals(listOf(8L), page.taskQueue?.pendingTasks?.map { it.request.id })
        assertEquals(2, SelectionManager.instance.selectedItems.size)
    }

    @Test
    fun aHandledItemLeavesTheSelectionAndAFailedOneStays() {
        val page = page()
        // keeps the pager from laying out its grid pages, which stop at hidden argument keys
        page.requireView().visibility = View.GONE
        val first = MediaItem(info = video(1))
        val second = MediaItem(info = video(2))
        SelectionManager.instance.selectItems(listOf(first, second), true)
        val callback = PickResultCallback(OpenPickerRunnable(page), listOf(first, second))

        callback.accept(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first, second), SelectionManager.instance.selectedItems)

        callback.accept(second.info)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first), SelectionManager.instance.selectedItems)
    }
}
