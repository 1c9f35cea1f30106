/*
 * Drives the shared SelectionManager singleton against a MainFragment attached to a plain
 * activity. It checks that the batch button's enabled state and the clean button's alpha follow
 * whether anything is selected, and that clicking clean while an item is selected throws. The
 * singleton outlives the test, so the selection is cleared at the start and again at the end,
 * which keeps other tests from seeing a leftover selection.
 */
package app.selection.ui

import androidx.appcompat.app.AppCompatActivity
import app.cleanup.selection.SelectionManager
import app.media.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageRecycleBinTest {

    @Test
    fun actionButtonsFollowTheSelectionAndRestoreStopsAtItsHiddenEventName() {
        val selection = SelectionManager.instance
        selection.clearSelection()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        selection.selectItems(listOf(MediaItem(id = "1", path = "/sdcard/DCIM/a.jpg")), true)
        // One selected item enables the batch button and gives the clean button full alpha 1f; an
        // empty selection disables the batch button and dims the clean button to 0.5f.
        assertTrue(page.binding.batchButton.isEnabled)
        assertEquals(1f, page.binding.imgCleanButton.alpha)
        selection.clearSelection()
        assertFalse(page.binding.batchButton.isEnabled)
        assertEquals(0.5f, page.binding.imgCleanButton.alpha)

        selection.selectItems(listOf(MediaItem(id = "1", path = "/sdcard/DCIM/a.jpg")), true)
        // the restore first tracks its click under an event name that is hidden
        assertThrows(NoSuchMethodException::class.java) { page.binding.imgCleanButton.performClick() }
        selection.clearSelection()
    }
}
