/*
 * Exercises UnlockFragment hosted in a Robolectric FragmentActivity, where the page reports
 * FetchState values through its Callback2 and some states make it finish the host. A helper builds
 * and attaches a page. One test uses the default loader, another swaps
 * SlotLoader.instance.provider for a stub that replies at once with a chosen state, and a third
 * recreates the activity to check the title survives.
 */
package app.route.navigation

import androidx.fragment.app.FragmentActivity
import app.main.ui.databinding.AdapterHost
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.TypedSlot
import app.ui.host.Host
import app.ui.host.HostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {

    /**
     * Each call builds a fresh activity and attaches a page with an empty title whose callback
     * appends every state to states. commitNow runs the page's setup synchronously, so its first
     * load has already reported by the time this returns.
     */
    private fun host(states: MutableList<FetchState>): Pair<FragmentActivity, UnlockFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = UnlockFragment.create("", Callback2 { states.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    /** In its host the page asks the slot loader for its ad (none installed: unavailable); its close button closes the host. */
    @Test
    fun pageReportsTheSlotStateAndItsCloseButtonClosesTheHost() {
        val states = mutableListOf<FetchState>()
        val (activity, page) = host(states)
        // The only state recorded by setup is UNAVAILABLE, and the host is still open until the
        // close button is used.
        assertEquals(listOf(FetchState.UNAVAILABLE), states)
        assertFalse(activity.isFinishing)
        (page.binding() as AdapterHost).closeButton.performClick()
        assertEquals(FetchState.CLOSED, states.last())
        assertTrue(activity.isFinishing)
    }

    /** The slot's report closes the host for the 5th, 7th and 8th states of FetchState, not for the others. */
    @Test
    fun slotReportClosesTheHostOnlyForItsClosingStates() {
        // Installs a provider whose load calls back synchronously with the given state and returns
        // null. It reports whether a freshly hosted page's activity is finishing, and the finally
        // block clears the provider even when hosting throws, so later tests use the default
        // loader again.
        fun finishesOn(state: FetchState): Boolean {
            SlotLoader.instance.provider = object : SlotLoaderApi {
                override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = false
                override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? {
                    callback.accept(TypedSlot(request, state, ""))
                    return null
                }
                override fun countPages(slot: String) = 0
            }
            try {
                return host(mutableListOf()).first.isFinishing
            } finally {
                SlotLoader.instance.provider = null
            }
        }
        // The first three states finish the host.
        assertTrue(finishesOn(FetchState.LOADED))
        assertTrue(finishesOn(FetchState.SHOWN))
        assertTrue(finishesOn(FetchState.RESUME))
        // LOADING and SUCCESS leave it open.
        assertFalse(finishesOn(FetchState.LOADING))
        assertFalse(finishesOn(FetchState.SUCCESS))
    }

    /** A page recreated with its host (a rotation) asks for the same slot again. */
    @Test
    fun aRecreatedPageKeepsItsTitle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UnlockFragment.create("unlock-slot", Callback2 { })).commitNow()
        // recreate destroys and rebuilds the activity, and the fragment manager restores the page
        // itself, so the title read below is the one kept with the restored page rather than
        // passed in again.
        controller.recreate()
        val page = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as UnlockFragment
        assertEquals("unlock-slot", page.title)
    }
}
