/*
 * Runs BatteryLevelPopupScenes through observeState. The returned AudioFragment's callback, fired
 * with true and 2, must reach the observer unchanged and set the popup's type to 2, and the task
 * data's two pages must all succeed.
 */
package scenes.impl.ui.popup.manager.model

import androidx.fragment.app.Fragment
import app.scenes.battery.AudioFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryLevelPopupScenesTest {

    @Test
    fun pageAnswerIsHandedOnAndItsKindKept() {
        val popup = BatteryLevelPopupScenes()
        var answer: Pair<Fragment, Boolean>? = null
        val page = popup.observeState { p, confirmed -> answer = p to confirmed } as AudioFragment
        page.callback!!(page, true, 2)
        assertSame(page, answer!!.first)
        assertTrue(answer!!.second)
        assertEquals(2, popup.type)
        assertEquals(17, popup.getAttribute().index)
        val steps = popup.getTaskData().pages!!
        assertEquals(2, steps.size)
        // Iterable.all stops at the first false block, so runBlocking yields true only if both
        // blocks ran and returned true.
        assertTrue(runBlocking { steps.all { it.block() } })
    }
}
