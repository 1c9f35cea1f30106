package app.route.navigation

import ad.config.model.NameValue.FilterRule
import android.view.Gravity
import app.cache.consume.RouteMatch
import app.common.core.nav.NavContext
import app.countlimit.base.CountLimitConfig
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteNavigatorTest {

    /** The handler sets up a centred window that closes by itself, then opens its page through ARouter, whose path is hidden. */
    @Test
    fun handlerCentresItsWindowThenStopsAtTheHiddenPagePath() {
        val handler = RouteNavigator(RouteMatch(FilterRule(), "/p", secure = true))
        val config = CountLimitConfig().apply { autoClose = false }
        handler.handle(config)
        assertEquals(Gravity.CENTER, config.alignment)
        assertTrue(config.autoClose)
        val failure = runCatching { handler.resolve(FilterRule(), object : NavContext {}) }.exceptionOrNull()
        assertTrue(failure is HandlerException)
    }
}
