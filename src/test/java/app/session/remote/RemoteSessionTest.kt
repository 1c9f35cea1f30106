/*
 * Runs RemoteSession against the real ConfigStore, SlotLoader and AdCache singletons. The first
 * test publishes a config holding one banner argument and installs FontProviderImpl as the slot
 * provider. It then loads the banner slot into a FrameLayout and follows the fetch states, the
 * added view, the cache count and the teardown on destroy. The second test puts an already
 * released ad into the cache and checks that a LOADED event still hands it to a session. The
 * provider is reset after each test because the singleton outlives it.
 */
package app.session.remote

import ad.strategy.open.FontProviderImpl
import ad.strategy.open.LifecycleComponent
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ads.dialog.view.ActivityClickListener
import ads.dialog.view.NativeMediaAd
import app.ads.cache.AdCache
import app.mediation.core.ad.AdInfo
import app.request.state.RequestEntry
import app.media.model.ApiResult
import app.request.state.FetchState
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.ui.config.ConfigStore
import app.ui.config.SlotLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteSessionTest {
    @After
    fun reset() { SlotLoader.instance.provider = null }

    @Test
    fun slotRequestSessionLoadsShowsAndLocksItsAd() {
        val arg = TypedArg("banner", "1", "pool-banner")
        // The config result carries only the banner argument that the slot load below needs.
        ConfigStore.getInstance().pendingCallbacks.value = ApiResult(0, null, TypedArgList(listOf(arg)))
        SlotLoader.instance.provider = FontProviderImpl()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val parent = FrameLayout(activity)
        val states = mutableListOf<FetchState>()
        val slot = SlotLoader.instance.loadIntoView("banner", parent, activity) { states += it.owner } as LifecycleComponent
        shadowOf(Looper.getMainLooper()).idle()
        // Once the looper is idle, LOADING, LOAD and SHOWN arrive in that order; the shown ad adds
        // one child to the parent and leaves zero available in the cache for that argument.
        assertEquals(listOf(FetchState.LOADING, FetchState.LOAD, FetchState.SHOWN), states)
        assertEquals(1, parent.childCount)
        assertEquals(0, AdCache.instance.countAvailable(arg))
        controller.destroy()
        assertNull(slot.getHolder().connection!!.sourceController)
    }

    /** Told its ad loaded while holding none, a session takes the pooled one, even one already released, and reports it attached. */
    @Test
    fun aLoadedEventTakesThePooledAdEvenOneAlreadyReleased() {
        val arg = TypedArg("released", "1", "pool-released")
        AdCache.instance.addEntry(arg.value, NativeMediaAd(arg, AdInfo()).apply { release() })
        val events = mutableListOf<ActivityClickListener>()
        val session = RemoteSession(RequestEntry("released"), arg) { event, _ -> events += event }
        session.setTarget(ActivityClickListener.LOADED, "")
        assertEquals(listOf(ActivityClickListener.LOADED), events)
        assertNotNull(session.connection)
    }
}
