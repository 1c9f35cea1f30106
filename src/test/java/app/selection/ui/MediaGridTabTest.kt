/*
 * Builds a video grid tab through its factory with two type ids and attaches it, expecting a
 * NullPointerException during the attach and an empty selectedIds list afterwards.
 */
package app.selection.ui

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaGridTabTest {

    @Test
    fun gridStopsAtItsHiddenArgumentKeys() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The ids 1 and 2, the flag true and the type "video" are the three arguments the factory
        // stores.
        val page = MediaCleanupFragment.newInstance(arrayListOf(1, 2), true, "video")
        // the three arguments go in under hidden keys, so the type ids are not found again
        assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(page.selectedIds.isEmpty())
    }
}
