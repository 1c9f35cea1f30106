/*
 * Feeds AdActionListener one TypedSlot per FetchState and records which AdViewController method
 * each state reaches. The stub controller logs preload, load and show with the entry key, and its
 * other methods do nothing.
 */
package app.sdk.bootstrap

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ads.model.AdViewController
import app.ads.model.ResourceItem
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdActionListenerTest {
    private val calls = mutableListOf<String>()

    /**
     * Each logged call carries the entry key, which the test sets to the state's name, so the log
     * shows which state triggered which action.
     */
    private val controller = object : AdViewController {
        override fun setMuted(muted: Boolean) {}
        override fun preload(context: Context, entry: RequestEntry) { calls += "preload:" + entry.key }
        override fun load(context: Context, entry: RequestEntry) { calls += "load:" + entry.key }
        override fun bind(context: Context, item: ResourceItem) {}
        override fun attach(context: Context, item: ResourceItem) {}
        override fun show(context: Context, entry: RequestEntry) { calls += "show:" + entry.key }
        override fun dismiss() {}
        override fun onResume() {}
        override fun onCreate() {}
        override fun onDestroy() {}
    }

    @Test
    fun slotStateIsDispatchedToTheMatchingControllerAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = AdActionListener(controller, activity)
        // Four states are sent in order. The expected log maps LOAD to show, LOADED to preload and
        // RESUME to load, while CLICK reaches none of the three logged methods.
        for (state in listOf(FetchState.LOAD, FetchState.LOADED, FetchState.RESUME, FetchState.CLICK)) {
            listener.accept(TypedSlot(RequestEntry(state.name), state, "slot"))
        }
        assertEquals(listOf("show:LOAD", "preload:LOADED", "load:RESUME"), calls)
    }
}
