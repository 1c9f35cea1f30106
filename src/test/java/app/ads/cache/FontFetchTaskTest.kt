/*
 * Checks the ad cache's fetch task as it runs on the main looper. A first fetch reports loading
 * and then success, and leaves one ad in the pool. A second fetch for the same arg reports success
 * alone. Once the simulated clock moves two hours past the fetch, the pooled ad is no longer
 * counted as available.
 */
package app.ads.cache

import ad.manager.loader.EventDispatcher
import android.os.Looper
import android.os.SystemClock
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FontFetchTaskTest {
    /**
     * Sends one fetch task through the process-wide dispatcher and then drains the main looper, so
     * every state callback has run before the list comes back; the list holds each callback's
     * owner state in order.
     */
    private fun fetch(arg: TypedArg): List<FetchState> {
        val states = mutableListOf<FetchState>()
        EventDispatcher.getInstance().dispatch(FontFetchTask(RequestEntry("slot"), arg) { s: TypedSlot<RequestEntry> -> states += s.owner })
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun sessionLoadsFromTheSdkAndPoolsTheAdForTheNextOne() {
        val arg = TypedArg("feed", "1", "pool-feed")
        assertEquals(listOf(FetchState.LOADING, FetchState.SUCCESS), fetch(arg))
        assertEquals(1, AdCache.instance.countAvailable(arg))
        assertEquals(listOf(FetchState.SUCCESS), fetch(arg))
    }

    @Test
    fun expiredPooledAdsAreDropped() {
        val arg = TypedArg("old", "1", "pool-old")
        fetch(arg)
        // Moves only Robolectric's simulated clock, which is the clock the cache reads for age;
        // two hours past the fetch, the pooled ad counts as expired.
        ShadowSystemClock.advanceBy(Duration.ofHours(2))
        assertEquals(0, AdCache.instance.countAvailable(arg))
    }
}
