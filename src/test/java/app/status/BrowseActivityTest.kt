package app.status

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ui3.CleanupListObserver
import app.cleanup.ui3.ItemSelectAction
import app.cleanup.ui3.SelectionStateListener
import app.model2.ActionType
import app.model2.FileEntry
import app.model2.PageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseActivityTest {

    private fun open(): BrowseActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BrowseActivity::class.java)
        val activity = Robolectric.buildActivity(BrowseActivity::class.java, intent).setup().get()
        // The albums and the items are read off the main thread; wait until both arrive
        val until = System.currentTimeMillis() + 5000
        while ((activity.albumDialog == null || activity.repository.mediaItems.value == null) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /**
     * Opened by intent, the browser reads the albums into its picker (here only the leading "all photos" and "all videos"
     * albums, as the media store is empty); the picker itself stops at the hidden name of the display-metrics call that
     * sizes it.
     */
    @Test
    fun browserLoadsTheAlbumsAndItsPickerStopsAtAHiddenMethodName() {
        val activity = open()
        val dialog = activity.albumDialog
        assertNotNull(dialog)
        assertEquals(listOf(Int.MIN_VALUE.toString(), Int.MIN_VALUE.toString()), dialog!!.items.map { it.key })
        assertTrue(activity.entries.isEmpty())

        activity.binding.albumView.performClick()
        val failure = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(failure?.message.orEmpty(), failure?.message.orEmpty().contains("no method named by the hidden text"))
    }

    /** Choosing an album shows its name as the title and makes its bucket the one loaded. */
    @Test
    fun choosingAnAlbumShowsItsNameAndLoadsItsBucket() {
        val activity = open()
        SelectionStateListener(CleanupListObserver(activity))
            .onItemClick(activity.binding.albumView, 1, FileEntry(key = "42", label = "Camera"))
        assertEquals("Camera", activity.binding.textView.text.toString())
        assertEquals("42", activity.previewUri)
    }

    /**
     * A finished move to the recycle bin takes the item out of the list at once and counts it as freed; one that waits
     * on the user's consent takes it out only when the consent comes back.
     */
    @Test
    fun movedItemsLeaveTheListOnceTheMoveIsDoneOrAllowed() {
        val activity = open()
        val first = PageInfo(id = 1, name = "/sdcard/a.jpg", size = 10, mimeType = "image/jpeg")
        val second = PageInfo(id = 2, name = "/sdcard/b.jpg", size = 20, mimeType = "image/jpeg")
        activity.entries.addAll(listOf(first, second))

        ItemSelectAction(activity, first).invoke(ActionType.Remove)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(second), activity.entries)
        assertEquals(listOf(first), activity.selected)

        ItemSelectAction(activity, second).invoke(ActionType.OpenOptions)
        assertEquals(listOf(second), activity.entries)
        activity.resultDispatcher!!.dispatch(100, Activity.RESULT_CANCELED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(second), activity.entries)
        activity.resultDispatcher!!.dispatch(100, Activity.RESULT_OK)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.entries.isEmpty())
    }
}
