/*
 * Runs the steps that JunkViewModel.buildState builds, launching each suspend action on MainScope
 * under Robolectric's main looper. With a 400-byte cache file and a 100-byte APK on external
 * storage, the first step loads both with types 1 and 16 and totals 500. A second buildState, made
 * once the junk is loaded, starts at cleaning: it deletes the cache file and keeps the APK.
 */
package app.junk.ui

import android.os.Environment
import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock 50 ms per pass, so delayed posts from the steps
            // also run, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Launches the step on the main dispatcher and pumps the looper until the job completes. The
     * assertion fails the test if five seconds pass first, and the step's Boolean result is
     * returned.
     */
    private fun runStep(step: suspend () -> Boolean): Boolean {
        var result = false
        val job = MainScope().launch { result = step() }
        waitFor { job.isCompleted }
        assertTrue(job.isCompleted)
        return result
    }

    @Test
    fun firstStepLoadsTheJunkAndTheApksAndTheNextStepCleansTheCacheFiles() {
        val storage = Environment.getExternalStorageDirectory()
        val cache = File(storage, "Android/data/com.example.app/cache/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(400)) }
        val apk = File(storage, "Download/old.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val viewModel = JunkViewModel()

        val steps = viewModel.buildState().pages!!
        assertEquals(4, steps.size)
        assertTrue(runStep(steps[0].action))
        assertEquals(listOf(cache.absolutePath to 1, apk.absolutePath to 16), viewModel.items!!.map { it.path to it.type })
        // 400 + 100 bytes, and total and totalLiveData must agree.
        assertEquals(500L, viewModel.total)
        assertEquals(500L, viewModel.totalLiveData.value)

        // with the junk loaded, the steps start at the cleaning of the type-1 files
        assertTrue(runStep(viewModel.buildState().pages!![0].action))
        waitFor { !cache.exists() }
        assertFalse(cache.exists())
        assertTrue(apk.exists())
    }
}
