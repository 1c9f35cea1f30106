/*
 * Feeds every FetchState value and then null to an ActionCallback and counts how often its action
 * runs; exactly two runs are expected, so null must not run it.
 */
package app.mine.adapter

import app.request.state.FetchState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {

    @Test
    fun menuActionRunsWhenTheAdIsShownOrResumed() {
        var runs = 0
        val callback = ActionCallback<Unit> { runs++ }
        FetchState.values().forEach(callback::accept)
        callback.accept(null)
        // ordinals 6 and 7: SHOWN and RESUME
        assertEquals(2, runs)
    }
}
