/*
 * Drives the scenes view model through one task of two steps on the main looper and records the
 * progress it reports. Payload 23 is bound and an ad load is started before the task runs, and the
 * test checks that the load has not marked an ad as loaded.
 */
package app.ads.loading

import android.os.Looper
import app.config.url.PageGroup
import app.config.url.Payload
import app.config.url.StepConfig
import app.media.model.JunkListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesViewModelTest {

    /** Each step runs in turn (state 2, then 3); with no ad to wait for, the last step is reported at once. */
    @Test
    fun runTaskRunsEachStepAndReportsTheLastOne() {
        val viewModel = ScenesViewModel()
        viewModel.bindItem(Payload(23, null, null, null, null))
        viewModel.loadAd()
        val seen = mutableListOf<Int>()
        val steps = listOf(StepConfig("a") { seen.add(1); true }, StepConfig("b") { seen.add(2); true })
        val updates = mutableListOf<String>()
        // Each update is written as total/index/done, so two steps that both return true give
        // 2/0/true and then 2/1/true.
        viewModel.runTask(PageGroup("", "", steps), JunkListener { total, index, done -> updates.add("$total/$index/$done") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), seen)
        assertEquals(listOf(3, 3), steps.map { it.state })
        assertEquals(listOf("2/0/true", "2/1/true"), updates)
        // After the looper drains, adLoaded is still false, because loadAd alone did not set it.
        assertEquals(false, viewModel.adLoaded.value)
    }
}
