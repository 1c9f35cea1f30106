/*
 * Tests the native-ad list adapter and the content-card layout against a fake slot provider, which
 * is installed in the process-wide SlotLoader. The fake draws one card through the binder that the
 * request carries, reports SHOWN and returns a single shared controller. That lets the test see
 * whether a row loads again or only rebinds.
 */
package app.ads.nativead

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.contentcard.ContentAdViewHolder
import app.ads.nativead.adapter.NativeAdAdapter
import app.ads.nativead.model.NativeAdItem
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.binder.ViewBinder
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.CardItem
import app.ui.config.model.TypedSlot
import app.ui.host.Host
import app.ui.host.HostController
import app.ui.host.impl.HostFactory
import app.ui.page.PageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {

    /** Stands for the ad SDK: renders one card through the request's binder and hands back its controller. */
    private class CardApi : SlotLoaderApi {
        /**
         * Holds the new binder from each controller bind call, so a rebind that does not load can
         * still be seen.
         */
        val binds = mutableListOf<ViewBinder?>()
        var loads = 0
        val controller = object : HostController {
            // MutableList.add returns true, so every bind reports success.
            override fun bind(host: Host, old: ViewBinder?, new: ViewBinder?): Boolean = binds.add(new)
            override fun unbind(host: Host, old: ViewBinder?): Boolean = true
            override fun close() = Unit
        }
        override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true
        override fun countPages(slot: String) = 1
        /**
         * Counts each load, adds the view that the request's own binder builds for a fixed card to
         * the host's parent, reports SHOWN and returns the same controller each time.
         */
        override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController {
            loads++
            val parent = host.parent!!
            // slotTitle is declared below load, but it is set when the object is built, so load
            // always reads "title" here and the card's title becomes "Ad title".
            val card = CardItem(1, "Ad $slotTitle", "Sub", TextView(parent.context), 0, null, "Body", "", null)
            parent.addView(request.target!!.createView(parent.context, parent, card))
            callback.accept(TypedSlot(request, FetchState.SHOWN, ""))
            return controller
        }
        private val slotTitle = "title"
    }

    private val api = CardApi()

    @After
    fun tearDown() {
        // SlotLoader is process-wide, so the fake provider is removed after each test and cannot
        // reach later ones.
        SlotLoader.instance.provider = null
    }

    @Test
    fun firstBindLoadsTheSlotIntoTheRowLaterBindsReattachItsLoader() {
        SlotLoader.instance.provider = api
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val states = mutableListOf<FetchState>()
        val adapter = NativeAdAdapter(activity, Callback2 { states += it })
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        val item = NativeAdItem("feed")

        adapter.onBindViewHolder(holder, item)
        assertEquals("Ad title", holder.adContainer.findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals(listOf(FetchState.SHOWN), states)
        // The adapter keeps the controller that load returned on the item, and a later bind uses
        // it.
        assertSame(api.controller, item.loader)

        // A second bind of the same item does not load again (loads stays at 1); it goes through
        // the stored controller, whose only bind call received a PageFragment as the new binder.
        adapter.onBindViewHolder(holder, item)
        assertEquals(1, api.loads)
        assertTrue(api.binds.single() is PageFragment)
    }

    @Test
    fun contentAdLayoutShowsTheAdsTexts() {
        SlotLoader.instance.provider = api
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val binder = ContentAdViewHolder()
        // Loads slot "card" straight through SlotLoader into a host built on a plain FrameLayout,
        // with the content-card holder as binder, so the fake's card texts end up in that holder's
        // binding.
        SlotLoader.instance.loadInternal("card", HostFactory.create(parent), activity, binder) { }
        assertEquals("Ad title", binder.binding.titleView.text.toString())
        assertEquals("Sub", binder.binding.subtitleView.text.toString())
        assertEquals("Body", binder.binding.bodyView.text.toString())
        // The layout's container holds exactly one child after the card is bound.
        assertEquals(1, binder.binding.containerView.childCount)
    }
}
