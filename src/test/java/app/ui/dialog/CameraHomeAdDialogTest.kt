/*
 * Shows AdDialogFragment directly and checks its ad path with fake SlotLoaderApi providers.
 * loadedSlot reports the slot as loaded with one page and records each load request together with
 * its host. With it, the dialog requests a StyleThreeAdViewHolder into adContainer, and close
 * posts -2 and removes the dialog. When countPages is 0, the dialog calls tryLoad once, makes no
 * load request and dismisses. reset() clears the shared provider after each test.
 */
package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.camera.ui.ad.StyleThreeAdViewHolder
import app.media.model.Callback2
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.TypedSlot
import app.ui.host.Host
import app.ui.host.HostController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraHomeAdDialogTest {
    /**
     * Holds each load call's request and host in order; JUnit makes a new test instance per test,
     * so each test starts with an empty list.
     */
    private val requests = mutableListOf<Pair<RequestEntry, Host>>()
    private val loadedSlot = object : SlotLoaderApi {
        override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true
        override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? {
            requests += request to host
            // No HostController is returned; the tests look only at what was requested.
            return null
        }
        override fun countPages(slot: String) = 1
    }

    @After
    fun reset() {
        SlotLoader.instance.provider = null
    }

    private fun show(): Pair<FragmentActivity, AdDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AdDialogFragment()
        dialog.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun loadedSlotShowsTheAdInItsContainerAndCloseReportsMinusTwo() {
        SlotLoader.instance.provider = loadedSlot
        val (activity, dialog) = show()
        val (request, host) = requests.single()
        assertTrue(request.target is StyleThreeAdViewHolder)
        assertSame(dialog.binding.adContainer, host.parent)
        val results = mutableListOf<Int>()
        dialog.onResult = { results += it }
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))
    }

    @Test
    fun slotNotLoadedPreloadsAndDismisses() {
        var tried = 0
        // load still delegates to loadedSlot, so any load request would be recorded in requests
        // and fail the isEmpty check.
        SlotLoader.instance.provider = object : SlotLoaderApi by loadedSlot {
            override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true.also { tried++ }
            override fun countPages(slot: String) = 0
        }
        val (activity, _) = show()
        assertEquals(1, tried)
        assertTrue(requests.isEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))
    }
}
