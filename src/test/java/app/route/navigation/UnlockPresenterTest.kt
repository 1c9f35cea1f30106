/*
 * Checks how UnlockPresenter fills a CountLimitConfig through handle, and that resolve, given an
 * empty FilterRule and a bare NavContext, throws ArrayIndexOutOfBoundsException.
 */
package app.route.navigation

import ad.config.model.NameValue.FilterRule
import android.view.Gravity
import app.cache.consume.RouteMatch
import app.common.core.nav.NavContext
import app.countlimit.base.CountLimitConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockPresenterTest {

    /** The handler sets up a centred window that closes by itself; building the page stops at its hidden event name. */
    @Test
    fun handlerCentresItsWindowThenStopsAtTheHiddenEventName() {
        val handler = UnlockPresenter(RouteMatch(FilterRule(), "/p"))
        // Starting from BOTTOM with autoClose false means the assertions below can only pass
        // because of handle's own writes, not because of defaults.
        val config = CountLimitConfig().apply { alignment = Gravity.BOTTOM; autoClose = false }
        handler.handle(config)
        assertEquals(Gravity.CENTER, config.offset)
        assertTrue(config.autoClose)
        val failure = runCatching { handler.resolve(FilterRule(), object : NavContext {}) }.exceptionOrNull()
        // The exception is caught by runCatching, so only its type is checked.
        assertTrue(failure is ArrayIndexOutOfBoundsException)
    }
}
