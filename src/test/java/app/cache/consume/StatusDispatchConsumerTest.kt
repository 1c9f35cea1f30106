package app.cache.consume

import ad.config.model.NameValue.FilterRule
import app.request.state.FetchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StatusDispatchConsumerTest {

    /** The page's state tracker posts three events with the route's parameters for the 5th state of FetchState; the
     * 4th and 7th stop at their hidden event names; no state posts nothing. */
    @Test
    fun loadedStatePostsThreeEventsWithTheRouteParameters() {
        val tracker = StatusDispatchConsumer(RouteMatch(FilterRule(), "/p").routePath)
        tracker.accept(null)
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty())
        tracker.accept(FetchState.LOADED)
        assertEquals(List(3) { " {=/p/}" }, ShadowLog.getLogsForTag("EventBus").map { it.msg })
        assertTrue(runCatching { tracker.accept(FetchState.LOAD) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertTrue(runCatching { tracker.accept(FetchState.SHOWN) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
    }
}
