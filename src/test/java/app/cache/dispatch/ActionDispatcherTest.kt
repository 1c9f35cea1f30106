package app.cache.dispatch

import app.cache.WebDraw
import app.common.core.AppException
import app.common.core.nav.NavContext
import app.common.page.Route
import app.ui.dialog.DialogConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionDispatcherTest {

    @Test
    fun actionRouteMakesACancelableDialogButRefusesToBuildItsPage() {
        val router = ActionDispatcher(WebDraw.WebDrawDispatcher())
        val config = DialogConfig()
        router.configure(config)
        assertTrue(config.cancelable)
        val error = assertThrows(AppException::class.java) { router.create(Route.Params(), object : NavContext {}) }
        assertEquals(63, error.code)
    }
}
