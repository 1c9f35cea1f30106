/*
 * Checks that SelectionManager.selectItems adds to the current selection when its flag is false
 * and replaces it when true. After toggling the photo, false gives [photo, video] and true leaves
 * [video].
 */
package app.cleanup.selection

import app.media.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionManagerTest {

    @Test
    fun selectingWithUnselectBeforeReplacesTheSelection() {
        val manager = SelectionManager()
        val photo = MediaItem(id = "1")
        val video = MediaItem(id = "2")
        manager.toggleSelection(photo)
        manager.selectItems(listOf(video), false)
        assertEquals(listOf(photo, video), manager.selectedItemsLiveData.value)
        manager.selectItems(listOf(video), true)
        assertEquals(listOf(video), manager.selectedItemsLiveData.value)
    }
}
