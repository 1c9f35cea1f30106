/*
 * Checks how many events one state transition posts in each StateHolder mode. Each post is counted
 * as a log line under the "EventBus" tag. FIRST and SECOND post one event each, and DEFAULT and
 * THIRD post none.
 */
package app.animation.overlay

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StateHolderTest {

    /**
     * The mode is process-wide, so it is put back to DEFAULT after the test.
     */
    @After
    fun tearDown() = StateHolder.setMode(Mode.DEFAULT)

    /**
     * Clears the log, sets the mode, logs one transition and counts the "EventBus" lines that
     * follow.
     */
    private fun eventsPosted(mode: Mode): Int {
        ShadowLog.clear()
        StateHolder.setMode(mode)
        StateHolder.logStateTransition()
        return ShadowLog.getLogsForTag("EventBus").size
    }

    @Test
    fun eventsFollowTheModeOrdinal() {
        assertEquals(0, eventsPosted(Mode.DEFAULT))
        assertEquals(1, eventsPosted(Mode.FIRST))
        assertEquals(1, eventsPosted(Mode.SECOND))
        assertEquals(0, eventsPosted(Mode.THIRD))
    }
}
