package scenes.impl.ui.popup.manager.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RamPopupScenesTest {

    @Test
    fun memoryPopupKillsBackgroundAppsAndShowsTheCount() {
        val popup = RamPopupScenes()
        assertEquals(scenes.R.layout.news_tp_pop_sjncbz, popup.getPopupType())
        assertEquals(5, popup.getAttribute().index)
        assertEquals(512, popup.getAttribute().flags)
        val steps = popup.getTaskData().pages!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.block() } })
        // the kill step writes its count (3: the service name is hidden, so none could be listed) into the popup's texts
        assertEquals("3", popup.getAttribute().unit.toString())
    }
}
