/*
 * Checks SingleSpeedScenes: record id 26, excluded ids 26 and 4, and three dialog steps that each
 * return true and together take at least 2.1 s (3 × 700 ms).
 */
package app.core.sceneslib.manager.scenes.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleSpeedScenesTest {

    @Test
    fun signalOptimizeSceneRunsItsThreeTimedStepsAndExcludesItself() = runBlocking {
        val scene = SingleSpeedScenes()
        assertEquals(26, scene.getRecord().id)
        assertEquals(listOf(26, 4), scene.getExcludedIds())

        val steps = scene.getDialogConfig()!!.pages!!
        assertEquals(3, steps.size)
        val start = System.nanoTime()
        assertTrue(steps.all { it.action() })
        assertTrue(System.nanoTime() - start >= 3 * 700_000_000L)
    }
}
