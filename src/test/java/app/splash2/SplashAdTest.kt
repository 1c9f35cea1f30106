/*
 * Tests the splash ad flow with a fake SlotLoaderApi that records each load instead of loading,
 * and a KotsActivity host that records setKotsShown. ActivityLauncher.openLink starts
 * SplashAdActivity only when the slot has pages; otherwise it reports NOT_READY and returns false.
 * The started page loads its slot into its full-screen container and calls setKotsShown(false) on
 * its host once the slot reports LOADED. It finishes on the resume that follows a pause and
 * reports CLOSED by the time it is destroyed. A page started with an AdData holding an empty id
 * finishes without loading.
 */
package app.splash2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.kots.KotsHost
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.AdLoadable
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.TypedSlot
import app.ui.dialog.ticket.ActivityLauncher
import app.ui.host.Host
import app.ui.host.HostController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Host activity that keeps the last value passed to setKotsShown, starting at true, so a test can
 * see the page turn it off.
 */
class KotsActivity : FragmentActivity(), KotsHost {
    var shown = true
    override fun setKotsShown(shown: Boolean) { this.shown = shown }
}

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private val loads = mutableListOf<Triple<RequestEntry, Host, Callback2<TypedSlot<RequestEntry>>>>()
    /**
     * tryLoad always accepts, load records request, host and callback and returns no controller,
     * and countPages returns the given number, which decides whether openLink launches the page.
     */
    private fun slots(pages: Int) = object : SlotLoaderApi {
        override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true
        override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? {
            loads += Triple(request, host, callback)
            return null
        }
        override fun countPages(slot: String) = pages
    }

    /**
     * SlotLoader is a process-wide singleton, so its provider is cleared after each test.
     */
    @After
    fun reset() { SlotLoader.instance.provider = null }

    @Test
    fun launcherStartsThePageOnlyForALoadedSlot() {
        val host = Robolectric.buildActivity(KotsActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        SlotLoader.instance.provider = slots(0)
        assertFalse(ActivityLauncher.openLink(host, "slot", false) { states += it })
        assertEquals(listOf(FetchState.NOT_READY), states)
        assertNull(shadowOf(host).nextStartedActivity)
        SlotLoader.instance.provider = slots(1)
        assertTrue(ActivityLauncher.openLink(host, "slot", false) { states += it })
        assertEquals(SplashAdActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun pageLoadsItsSlotIntoTheContainerReportsAndFinishesOnSecondResume() {
        SlotLoader.instance.provider = slots(1)
        val host = Robolectric.buildActivity(KotsActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        ActivityLauncher.openLink(host, "slot", false) { states += it }
        val intent: Intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(SplashAdActivity::class.java, intent).setup()
        val page = controller.get()
        // single() fails unless the page made exactly one load; the destructuring yields its
        // request, host and callback.
        val (request, target, callback) = loads.single()
        assertEquals("slot", request.key)
        assertTrue(request.target is AdLoadable)
        assertSame(page.binding.fullScreenContainer, target.parent)
        // Replaying a LOADED result through the recorded callback makes the page turn its host's
        // kots off, but the page must not finish yet.
        callback.accept(TypedSlot(request, FetchState.LOADED, ""))
        assertFalse(host.shown)
        assertFalse(page.isFinishing)
        // This pause and resume give the page its second resume, after which it finishes.
        controller.pause().resume()
        assertTrue(page.isFinishing)
        controller.destroy()
        assertEquals(listOf(FetchState.LOADED, FetchState.CLOSED), states)
    }

    @Test
    fun pageWithoutAnAdIdFinishesWithoutLoading() {
        SlotLoader.instance.provider = slots(1)
        // The launch runs from an activity that was never set up, and the page is then built with
        // Robolectric's default intent; it finishes at once and records no load.
        SplashAdActivity.startActivity(Robolectric.buildActivity(FragmentActivity::class.java).get(), SplashAdActivity.AdData(""), null)
        val page = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        assertTrue(page.isFinishing)
        assertTrue(loads.isEmpty())
    }
}
