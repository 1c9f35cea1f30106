package app.ad.sdk.core.feature.scenes.delay

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    /** The scene page can't be made: its companion decodes its log tag in place from an empty array. */
    @Test
    fun theScenePageStopsAtItsHiddenLogTag() {
        val failure = runCatching { ScenesFragment() }.exceptionOrNull()
        // The first load fails on the empty array; a later one finds the class already failed.
        assertTrue(failure is ExceptionInInitializerError && failure.cause is ArrayIndexOutOfBoundsException || failure is NoClassDefFoundError)
    }
}
