package app.main.core.feature.timeabwork

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeAbWorkManagerTest {

    /** The switch's own inline decode loops write bs[0] of an empty array: it cannot load (hidden strings). */
    @Test
    fun switchFailsToLoadOnItsEmptyInlineStrings() {
        val error = runCatching { TimeAbWorkManager.refresh() }.exceptionOrNull()
        assertTrue(error is ExceptionInInitializerError)
        assertTrue(error!!.cause is ArrayIndexOutOfBoundsException)
    }
}
