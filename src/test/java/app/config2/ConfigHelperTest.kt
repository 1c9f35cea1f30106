/*
 * Checks applyState against a fake StateHolder that records activate, finish and state updates.
 * DEACTIVATED moves a request in state 5 to 6 but leaves one in state 1 alone; ACTIVATED calls
 * activate and FINISHED calls finish. fromString maps an unknown name to RequestState.DEFAULT.
 */
package app.config2

import app.core.session.state.StateHolder
import app.main.ads.dialog.view.ActivityClickListener
import app.main.media.ui.config.request.state.RequestState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {

    /**
     * State changes only through updateState, so the asserted state shows exactly what applyState
     * wrote.
     */
    private class Request(override var state: Int) : StateHolder {
        var activated = false
        var finished = false
        override fun activate() { activated = true }
        override fun updateState(state: Int) { this.state = state }
        override fun finish() { finished = true }
    }

    @Test
    fun switchingOffStopsOnlyARunningRequestAndUnknownNamesAreDefault() {
        val running = Request(5).also { applyState(it, ActivityClickListener.DEACTIVATED) }
        val idle = Request(1).also { applyState(it, ActivityClickListener.DEACTIVATED) }
        assertEquals(6, running.state)
        assertEquals(1, idle.state)
        assertTrue(Request(0).also { applyState(it, ActivityClickListener.ACTIVATED) }.activated)
        assertTrue(Request(3).also { applyState(it, ActivityClickListener.FINISHED) }.finished)
        // the thirteen state names are hidden strings: any real name falls through to DEFAULT
        assertEquals(RequestState.DEFAULT, fromString("beta"))
    }
}
