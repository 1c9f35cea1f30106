package app.junk.ui

import app.media.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    /** The clean steps: a load step first only when no junk list was handed over, then one step per item type. */
    @Test
    fun cleanStepsStartWithALoadOnlyWhenNoJunkWasHandedOver() {
        val model = JunkViewModel()
        assertEquals(4, model.buildState().pages!!.size)
        model.setItems(listOf(MediaItem(type = 1, size = 300L), MediaItem(type = 4, size = 200L)))
        assertEquals(500L, model.totalLiveData.value)
        assertEquals(3, model.buildState().pages!!.size)
    }
}
