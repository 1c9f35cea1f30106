/*
 * Drives DialogHelper.showDialog, which reports FetchState values to a callback, under different
 * SlotLoader providers and the AppInitializer flag. With no provider it reports REQUESTED, and the
 * dialog is gone once the looper idles. With AppInitializer.enabled set, it reports SKIPPED and
 * adds no fragment. With a slot loaded through FontProviderImpl, the AdDialogFragment stays and
 * its container becomes the host's parent, but idling throws from ActionConsumer before any state
 * reaches the callback. A recreated dialog must keep its ad unit id.
 */
package app.ui.dialog

import ad.strategy.open.FontProviderImpl
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.storage.AppInitializer
import app.media.model.ApiResult
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.request.state.TypedArgList
import app.ui.config.ConfigStore
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.TypedSlot
import app.ui.dialog.ticket.ActionConsumer
import app.ui.dialog.ticket.AdDialogFragment
import app.ui.dialog.ticket.DialogHelper
import app.ui.host.Host
import app.ui.host.HostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogTest {

    @Test
    fun slotNotLoadedDismissesAtOnceAndReportsRequested() {
        // SlotLoader.instance is shared across tests, so its provider is cleared first, leaving
        // the slot unloaded.
        SlotLoader.instance.provider = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        DialogHelper.showDialog("slot", activity.supportFragmentManager) { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(FetchState.REQUESTED), states)
        assertNull(activity.supportFragmentManager.findFragmentByTag("slot"))
    }

    @Test
    fun restrictedModeSkipsTheDialog() {
        AppInitializer.enabled = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        DialogHelper.showDialog("slot", activity.supportFragmentManager) { states += it }
        // The flag is turned back off before the assertions, so a failing assertion does not leave
        // it on for later tests.
        AppInitializer.enabled = false
        assertEquals(listOf(FetchState.SKIPPED), states)
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun loadedSlotIsLoadedIntoTheContainerAndItsFirstStateStopsAtAHiddenLogPrefix() {
        val config = ConfigStore.getInstance().pendingCallbacks
        val oldConfig = config.value
        // Replaces the current config with one TypedArg for the h2-dialog slot; the previous value
        // stays in oldConfig and is restored in finally.
        config.value = ApiResult(0, null, TypedArgList(listOf(TypedArg("h2-dialog", "1", "pool-h2-dialog"))))
        val ads = FontProviderImpl()
        val hosts = mutableListOf<Host>()
        // Delegates every SlotLoaderApi call to FontProviderImpl but records each Host passed to
        // load, so the test can see where the ad view was attached.
        SlotLoader.instance.provider = object : SlotLoaderApi by ads {
            override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>) =
                ads.load(request, host, callback).also { hosts += host }
        }
        try {
            // The slot is preloaded and the looper idled before the activity exists, so it is
            // ready when showDialog runs.
            SlotLoader.instance.preload("h2-dialog")
            shadowOf(Looper.getMainLooper()).idle()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val states = mutableListOf<FetchState>()
            DialogHelper.showDialog("h2-dialog", activity.supportFragmentManager) { states += it }
            // the first state the ad layer reports stops in ActionConsumer at its inline log prefix, a hidden
            // string (an empty byte array read at index 5), before the ad is shown
            val e = assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
            // Stack-trace entry 0 is the frame that threw, so this pins the exception to
            // ActionConsumer itself.
            assertEquals(ActionConsumer::class.java.name, e.stackTrace[0].className)
            val dialog = activity.supportFragmentManager.findFragmentByTag("h2-dialog") as AdDialogFragment
            // single() also requires that load ran exactly once; the host it received must sit in
            // the dialog's container.
            assertSame(dialog.binding.container, hosts.single().parent)
            assertEquals(0, dialog.binding.container.childCount)
            // The throw came before any state was delivered, so the callback saw none.
            assertEquals(emptyList<FetchState>(), states)
        } finally {
            SlotLoader.instance.provider = null
            config.value = oldConfig
        }
    }

    /** A shown dialog recreated with its host (a rotation) has its arguments again. */
    @Test
    fun aRecreatedDialogKeepsItsArguments() {
        // A provider whose tryLoad returns false while countPages reports one page; load hands
        // back no HostController.
        SlotLoader.instance.provider = object : SlotLoaderApi {
            override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = false
            override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? = null
            override fun countPages(slot: String) = 1
        }
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            DialogHelper.showDialog("slot", controller.get().supportFragmentManager) { }
            shadowOf(Looper.getMainLooper()).idle()
            // recreate() destroys and rebuilds the activity, and the FragmentManager restores the
            // dialog from saved state, so the arguments must survive that round trip.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = controller.get().supportFragmentManager.fragments.single() as AdDialogFragment
            // The restored dialog's arguments must still carry the slot name passed to showDialog
            // as the ad unit id.
            assertEquals("slot", AdDialogFragment.getArgs(dialog).adUnitId)
        } finally {
            SlotLoader.instance.provider = null
        }
    }
}
