/*
 * Checks the shared SlotLoader in two phases. With no provider, tryLoad and isLoaded both answer
 * false, and tryLoad's callback reports UNAVAILABLE. With CardApi as the provider, loadInternal
 * reaches CardApi.load, which inflates one card through the PageFragment binder into a FrameLayout
 * host and reports SHOWN. The states list gathers the owner state of every callback across both
 * phases, so its order shows which call reported what. The provider is a field on a process-wide
 * instance, so the test clears it again at the end.
 */
package cn.ancandroidwak.hxbctsclean

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.CardItem
import app.ui.config.model.TypedSlot
import app.ui.host.Host
import app.ui.host.impl.HostFactory
import app.ui.page.PageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlotLoaderTest {

    /** Stands for the ad SDK behind the loader: renders one card through the request's binder. */
    private class CardApi : SlotLoaderApi {
        override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true
        override fun countPages(slot: String) = 1
        override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): Nothing? {
            // load needs the host's parent and the request's target binder, and both are forced
            // non-null. A host built without a parent view would throw here.
            val parent = host.parent!!
            // Builds one card with title "Title" and body "Body". These are the texts the test
            // later reads back from title_view and body_view.
            val card = CardItem(1, "Title", "", TextView(parent.context), 0, null, "Body", "", null)
            parent.addView(request.target!!.createView(parent.context, parent, card))
            // SHOWN is reported after addView, so it lands second in the test's states list, after
            // the UNAVAILABLE from the providerless tryLoad.
            callback.accept(TypedSlot(request, FetchState.SHOWN, ""))
            return null
        }
    }

    @Test
    fun loaderReportsUnavailableWithoutDelegateAndRendersThroughIt() {
        val loader = SlotLoader.instance
        val states = mutableListOf<FetchState>()
        // provider is shared state on the singleton. Clearing it first makes the first phase
        // independent of what earlier tests left behind.
        loader.provider = null
        assertFalse(loader.tryLoad("slot") { states += it.owner })
        assertFalse(loader.isLoaded("slot"))

        loader.provider = CardApi()
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        loader.loadInternal("slot", HostFactory.create(parent), binder = PageFragment()) { states += it.owner }
        assertEquals("Title", parent.findViewById<TextView>(R.id.title_view)!!.text.toString())
        assertEquals("Body", parent.findViewById<TextView>(R.id.body_view)!!.text.toString())
        assertEquals(listOf(FetchState.UNAVAILABLE, FetchState.SHOWN), states)
        loader.provider = null
    }
}
