/*
 * Runs showTask on a PopupScenesViewModel whose scene state holds a chapter. With two steps, each
 * step runs and ends in state 3, the list is published to taskListLiveData, and the run throws
 * before the callback. With no chapter set, the callback receives true.
 */
package app.ad.delay

import android.os.Looper
import app.media.model.Callback2
import app.model.attribute.Chapter
import app.model.attribute.Task
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowTaskTest {

    @Test
    fun runsEveryStepThenStopsOnTheHiddenLogLine() {
        val viewModel = PopupScenesViewModel()
        var ran = 0
        // Each step counts its run and returns true.
        val tasks = listOf(Task("a") { ran++; true }, Task("b") { ran++; true })
        viewModel.scenesState().value = Chapter("scene", "", tasks)
        var done: Boolean? = null
        // shorter than 8 s, so it logs a hidden line before waiting: the empty array stops the run there
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            runBlocking { showTask(viewModel, Callback2 { done = it }) }
        }
        // Idling runs anything posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ran)
        assertTrue(tasks.all { it.state == 3 })
        assertEquals(tasks, viewModel.taskListLiveData.value)
        assertNull(done)
    }

    @Test
    fun sceneWithoutStepsCompletesAfterItsPause() {
        var done: Boolean? = null
        // No chapter is set, so there are no steps to run and the callback is the only effect.
        runBlocking { showTask(PopupScenesViewModel(), Callback2 { done = it }) }
        assertEquals(true, done)
    }
}
