package app.cache.consume

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    private fun hosted(): AudioFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AudioFragment()
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // the first slot's report (unavailable: no ad loader installed) is logged with a hidden text and stops there
        assertTrue(failure is ArrayIndexOutOfBoundsException || failure?.cause is ArrayIndexOutOfBoundsException)
        return page
    }

    /** The second slot's report goes to the page's reporter; once it is LOAD the page turns white, not before. */
    @Test
    fun secondSlotReportTurnsThePageWhiteOnLoad() {
        val page = hosted()
        val states = mutableListOf<FetchState?>()
        page.stateReporter = Callback2 { states.add(it) }
        val container = page.binding.container
        AudioStateConsumer(page).accept(TypedSlot(RequestEntry(""), FetchState.LOADED, ""))
        assertNull(container.background)
        AudioStateConsumer(page).accept(TypedSlot(RequestEntry(""), FetchState.LOAD, ""))
        assertEquals(Color.WHITE, (container.background as ColorDrawable).color)
        assertEquals(listOf(FetchState.LOADED, FetchState.LOAD), states)
    }
}
