/*
 * Checks ActionDispatcher on the plain JVM with no Robolectric runner: handling a DialogConfig
 * turns cancelable on, and resolving a page throws an AppException with code 63.
 */
package app.cache.dispatch

import ad.config.model.NameValue.FilterRule
import app.cache.consume.RouteMatch
import app.common.core.AppException
import app.common.core.nav.NavContext
import app.ui.dialog.DialogConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionDispatcherTest {

    @Test
    fun actionRouteMakesACancelableDialogButRefusesToBuildItsPage() {
        val router = ActionDispatcher(RouteMatch(FilterRule(), "/p"))
        val config = DialogConfig().apply { cancelable = false }
        // handle changes the given config in place; it starts false so that the flip is visible.
        router.handle(config)
        assertTrue(config.cancelable)
        val error = assertThrows(AppException::class.java) { router.resolve(FilterRule(), object : NavContext {}) }
        assertEquals(63, error.code)
    }
}
