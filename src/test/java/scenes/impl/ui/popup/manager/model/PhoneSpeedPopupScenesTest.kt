/*
 * Checks PhoneSpeedPopupScenes' scene id and attribute index 7, then runs its three task pages in
 * order. Once all of them succeed, the attribute's unit must read 3, the count that the steps
 * leave behind.
 */
package scenes.impl.ui.popup.manager.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneSpeedPopupScenesTest {

    @Test
    fun phoneSpeedPopupKillsBackgroundAppsAndShowsTheCount() {
        val popup = PhoneSpeedPopupScenes()
        assertEquals(com.app.scenes.R.string.news_tp_pop_yxsdbm, popup.getSceneId())
        assertEquals(7, popup.attribute.index)
        val steps = popup.getTaskData().pages!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.block() } })
        assertEquals("3", popup.attribute.unit.toString())
    }
}
