package app.cache.consume

import ad.config.model.NameValue.FilterRule
import app.cache.consume.unlock.StorePresenter
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerPresenterTest {

    private fun match(name: String) = RouteMatch(FilterRule().apply { this.name = name }, "/p")

    /** The rule's name picks its handler: the hidden names all read "", so "" meets the first (store) rule; others none. */
    @Test
    fun ruleNamePicksTheHandler() {
        assertTrue(createCallback(match("")) is StorePresenter)
        assertNull(createCallback(match("other")))
    }

    /** The two-slot ad page's handler decodes a hidden string when its class loads, and stops there. */
    @Test
    fun twoSlotPageHandlerStopsAtTheHiddenStringItsClassDecodes() {
        val failure = runCatching { BannerPresenter(match("")) }.exceptionOrNull()
        assertTrue(failure is ExceptionInInitializerError && failure.cause is ArrayIndexOutOfBoundsException)
    }
}
