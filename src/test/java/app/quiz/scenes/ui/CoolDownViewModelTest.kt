/*
 * Gets CoolDownViewModel through its factory and checks that the starting progress lies between 24
 * and 48. Each of the three task steps, when run, must return true and lower the value to a fixed
 * share of the start.
 */
package app.quiz.scenes.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {
    @Test
    fun scanStepsLowerTheTemperatureStepByStep() = runBlocking {
        val vm = ViewModelProvider(ViewModelStore(), CoolDownViewModelFactory())[CoolDownViewModel::class.java]
        val start = vm.progress.value!!
        assertTrue(start in 24..48)
        val steps = vm.getTaskData().pages!!
        assertEquals(3, steps.size)
        val seen = steps.map { assertTrue(it.action()); vm.progress.value }
        // With a start of 40, the expected values are 38, 36 and 34, each truncated by toInt;
        // every value is a share of the start, not of the previous value.
        assertEquals(listOf((start * 0.95f).toInt(), (start * 0.9f).toInt(), (start * 0.85f).toInt()), seen)
    }
}
