package app.route.dispatch

import ad.config.model.NameValue.FilterRule
import app.cache.consume.RouteMatch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteDispatcherTest {

    /** The handler's class decodes a hidden string when it loads: an empty array, so it stops there. */
    @Test
    fun handlerStopsAtTheHiddenStringItsClassDecodes() {
        val failure = runCatching { RouteDispatcher(RouteMatch(FilterRule(), "/p")) }.exceptionOrNull()
        assertTrue(failure is ExceptionInInitializerError && failure.cause is ArrayIndexOutOfBoundsException)
    }
}
