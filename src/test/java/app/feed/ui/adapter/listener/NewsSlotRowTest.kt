/*
 * Binds a NewsContainerDelegate row in a real activity and records every TypedSlot its Callback2
 * receives. Binding a CacheKey should produce exactly one answer before onBindViewHolder returns.
 * That answer echoes the key, carries the activity as its body and is marked UNAVAILABLE.
 */
package app.feed.ui.adapter.listener

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.media.model.Callback2
import app.net.model3.CacheKey
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsSlotRowTest {

    @Test
    fun feedAdSlotRowAsksTheSlotLoaderForItsSlot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<TypedSlot<RequestEntry>>()
        val row = NewsContainerDelegate(activity, Callback2 { answers.add(it) })
        val holder = row.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        assertEquals(app.news.feed.main.R.id.news_container_layout, holder.itemView.id)
        // Only the "feed-slot" string of this key is checked later, as the answer's key.
        row.onBindViewHolder(holder, CacheKey("feed-slot", null, null))
        // no ad SDK is installed here: the loader answers at once that the row's slot is unavailable
        assertEquals(1, answers.size)
        assertEquals("feed-slot", answers[0].value.key)
        // assertSame checks identity, so the answer must carry the very activity the delegate was
        // built with.
        assertSame(activity, answers[0].value.body)
        assertEquals(FetchState.UNAVAILABLE, answers[0].owner)
    }
}
