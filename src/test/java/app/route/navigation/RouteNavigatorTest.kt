package app.route.navigation

import ad.config.model.NameValue.FilterRule
import android.view.Gravity
import app.cache.consume.RouteMatch
import app.common.core.nav.NavContext
import app.countlimit.base.CountLimitConfig
import com.alibaba.android.arouter.exception.HandlerException
import ad.config.model.RoutePath
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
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

    /** The route path that the handler puts in the page's extras still answers once it has been serialized and read back. */
    @Test
    fun aRoutePathReadBackFromItsSerializedFormStillAnswers() {
        val path = RouteMatch(FilterRule(), "/p", secure = true).routePath
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(path) }.toByteArray()
        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as RoutePath
        assertEquals("", restored.segmentAt(1))
        assertEquals(path.toMap(), restored.toMap())
    }
}
